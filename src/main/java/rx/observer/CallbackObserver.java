/*
 * Observer that runs a supplied callback for each item and ends itself on error or completion. It
 * is itself the AtomicReference holding the upstream disposable. Finding the DISPOSED marker in
 * that reference means it has terminated, so the terminal methods b and a swap that marker in
 * before acting. The one-argument constructor takes the error, complete and subscribe actions from
 * fixed static fields.
 */
package rx.observer;

import androidx.navigation.c_2;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import lv.b_2;

public final class CallbackObserver<T> extends AtomicReference<b_2> implements kv.b_2<T>, b_2 {

   public final nv.b_2<? super T> onNextAction;
   public final nv.b_2<? super Throwable> onErrorAction;
   public final nv.a_2 onCompleteAction;
   public final nv.b_2<? super b_2> onSubscribeAction;

   public CallbackObserver(nv.b_2 onNext) {
      onNextAction = onNext;
      onErrorAction = pv.a_2.c;
      onCompleteAction = pv.a_2.a;
      onSubscribeAction = pv.a_2.b;
   }

   @Override
   public void onNext(T t) {
      // Items arriving after termination or disposal are dropped.
      if (isDisposed()) {
         return;
      }
      try {
         onNextAction.accept(t);
      } catch (Throwable e) {
         c_2.Y(e);
         get().c();
         // Once upstream has been told to stop, the callback's exception becomes the terminal
         // error through b.
         b(e);
      }
   }

   @Override
   public void b(Throwable e) {
      if (!isDisposed()) {
         // The marker is set before the action runs, so any later or re-entrant terminal call sees
         // the observer as already ended.
         lazySet(ov.a_2.DISPOSED);
         try {
            onErrorAction.accept(e);
         } catch (Throwable ex) {
            c_2.Y(ex);
            // Both the original error and the action's own exception are passed on together.
            tv.a_2.a(new mv.a_2(Arrays.asList(e, ex)));
         }
      } else {
         // An error arriving after termination is handed off instead of being silently dropped.
         tv.a_2.a(e);
      }
   }

   @Override
   public void a() {
      if (!isDisposed()) {
         lazySet(ov.a_2.DISPOSED);
         try {
            // only checks that a completion action is set
            Objects.requireNonNull(onCompleteAction);
         } catch (Throwable e) {
            c_2.Y(e);
            tv.a_2.a(e);
         }
      }
   }

   public void onSubscribe(b_2 disposable) {
      if (ov.a_2.d(this, disposable)) {
         try {
            // The action receives this observer, not the raw upstream disposable.
            onSubscribeAction.accept(this);
         } catch (Throwable ex) {
            c_2.Y(ex);
            disposable.c();
            b(ex);
         }
      }
   }

   @Override
   public void c() {
      ov.a_2.a(this);
   }

   public boolean isDisposed() {
      return get() == ov.a_2.DISPOSED;
   }
}
