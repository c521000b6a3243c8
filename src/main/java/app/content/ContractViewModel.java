/*
 * Holds two separately observed state holders, one for static content and one for a contract, and
 * fills them from asynchronous results. loadStaticContent runs a keyword search, binds it to the
 * view model lifecycle on the io scheduler, observes on the Android main thread and routes the
 * outcome to local success and error handlers. Contract outcomes arrive through
 * ContractSuccessHandler and ContractErrorCallback, which call back into getContractState and
 * onContractError. Both holders are created on the first getter call and reused afterwards, and
 * each error method swaps a null Throwable for an IllegalStateException with a fixed message.
 */
package app.content;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.t_2;

import app.data.legacy.AuthorizedDataSourceVariant;
import app.transaction.ItemType;
import app.remote.IvrRequester;
import app.retrofit.Resource;
import app.evroren.RxSubscribers;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.ContractResponse;
import com.dratelix.data.model.StaticContentResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.LazyKt;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.Lazy;
import kotlin.Unit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import search.StaticContentSearch;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ContractViewModel extends StatefulViewModel {
   public final StaticContentSearch staticContentRepository;
   public final IvrRequester contentTransformer;
   public final AuthorizedDataSourceVariant contractUseCase;
   public final IvrRequester contractTransformer;
   /**
    * Created by StaticContentStateFactory on the first getStaticContentState call; Lazy returns
    * that same holder afterwards, so every observer and writer shares one instance.
    */
   public final Lazy staticContentStateLiveData;
   public final Lazy contractStateLiveData;

   /**
    * Only stores collaborators and sets up the two lazy holders; no request runs until
    * loadStaticContent is called.
    */
   public ContractViewModel(StaticContentSearch staticContentRepository, IvrRequester contentTransformer, AuthorizedDataSourceVariant contractUseCase, IvrRequester contractTransformer) {
      this.staticContentRepository = staticContentRepository;
      this.contentTransformer = contentTransformer;
      this.contractUseCase = contractUseCase;
      this.contractTransformer = contractTransformer;
      this.staticContentStateLiveData = LazyKt.lazy(StaticContentStateFactory.instance);
      this.contractStateLiveData = LazyKt.lazy(ContractStateFactory.instance);
   }

   /**
    * Publishes exactly one ContractErrorState through k per call: the given error, or for null an
    * IllegalStateException with a fixed message. Example: ContractSuccessHandler passes null when
    * response data is missing, so observers get that fallback exception rather than a null error.
    */
   public final void onContractError(Throwable error) {
      Unit result;
      // result marks whether a real error was published; it stays null only for a null error,
      // which triggers the fallback below.
      if (error == null) {
         result = null;
      } else {
         this.getContractState().k(new ContractState.ContractErrorState(error));
         result = Unit.INSTANCE;
      }

      if (result == null) {
         this.getContractState().k(new ContractState.ContractErrorState(new IllegalStateException("Contact Content is failed.")));
      }

   }

   /**
    * Same two-way rule as onContractError, applied to the static content holder: a null error
    * becomes an IllegalStateException with its own fixed message.
    */
   public final void onStaticContentError(Throwable error) {
      Unit result;
      if (error == null) {
         result = null;
      } else {
         this.getStaticContentState().k(new StaticContentState.StaticContentErrorState(error));
         result = Unit.INSTANCE;
      }

      if (result == null) {
         this.getStaticContentState().k(new StaticContentState.StaticContentErrorState(new IllegalStateException("Static Content is failed.")));
      }

   }

   /**
    * Nothing here cancels an earlier search, so repeated calls each deliver an outcome to the same
    * static content holder. Only a null keyword is rejected, by the check below; an empty string
    * is passed on to the search.
    */
   public final void loadStaticContent(String keyword) {
      Intrinsics.checkNotNullParameter(keyword, "keyword");
      vv.i_2 content = this.staticContentRepository.searchContent(new StaticContentSearch.SearchParams(keyword));
      // The io scheduler is handed to bindLifecycle together with the search, ahead of the switch
      // to the main thread below.
      Scheduler io = Schedulers.io();
      Intrinsics.checkNotNullExpressionValue(io, "io(...)");

      // Inner class, so it reaches the outer view model through ContractViewModel.this; a null
      // Throwable fails the check rather than reaching the null fallback of onStaticContentError.
      final class StaticContentErrorCallback extends Lambda implements Function1 {
         StaticContentErrorCallback() {
            super(1);
         }

         @Override
         public final Object invoke(Object value) {
            Throwable error = (Throwable)value;
            Intrinsics.checkNotNullParameter(error, "it");
            ContractViewModel.this.onStaticContentError(error);
            return Unit.INSTANCE;
         }
      }

      // Publishes only the first list element. Example: a successful resource holding three
      // responses publishes items.get(0) through i; an empty list, null data or a failed resource
      // each end in onStaticContentError(null).
      final class StaticContentSuccessHandler extends Lambda implements Function1 {
         StaticContentSuccessHandler() {
            super(1);
         }

         @Override
         public final Object invoke(Object value) {
            Resource resource = (Resource)value;
            Intrinsics.checkNotNullParameter(resource, "content");
            if (resource.isSuccess()) {
               ArrayList items = (ArrayList)resource.data;
               Unit result;
               if (items != null) {
                  if (!items.isEmpty()) {
                     ContractViewModel.this.getStaticContentState().i(new StaticContentState.StaticContentSuccessState((StaticContentResponse)items.get(0)));
                  } else {
                     ContractViewModel.this.onStaticContentError(null);
                  }
                  // Set even for an empty list, because that case already reported its error
                  // above; leaving it null would report the error twice.
                  result = Unit.INSTANCE;
               } else {
                  result = null;
               }

               if (result == null) {
                  ContractViewModel.this.onStaticContentError(null);
               }
            } else {
               ContractViewModel.this.onStaticContentError(null);
            }

            return Unit.INSTANCE;
         }
      }

      // Handlers run on the Android main thread because of observeOn; the error callback is passed
      // before the success handler, and the subscription goes with this.disposables to c_2.q.
      androidx.navigation.c_2.q(RxSubscribers.subscribeSingle(this.bindLifecycle(content, io).observeOn(AndroidSchedulers.mainThread()), new StaticContentErrorCallback(), new StaticContentSuccessHandler()), this.disposables);
   }

   /**
    * Which contract source serves an item type: 1 the drive-thru contract, 2 and 3 the wash
    * product and package contract; 0, every other type, the point contract.
    */
   public static final class WhenMappings {
      public static final int[] $EnumSwitchMapping$0;

      static {
         // The array is sized to the enum, so any ItemType ordinal is a valid index and unset
         // slots keep Java's default 0; the static block runs once, when WhenMappings is first
         // used.
         int[] mapping = new int[ItemType.values().length];
         mapping[ItemType.TaldeTec.ordinal()] = 1;
         mapping[ItemType.Product.ordinal()] = 2;
         mapping[ItemType.Package.ordinal()] = 3;
         $EnumSwitchMapping$0 = mapping;
      }
   }

   /**
    * The first call creates the holder through the lazy initializer; the cast is unchecked.
    */
   public final t_2<StaticContentState> getStaticContentState() {
      return (t_2)this.staticContentStateLiveData.getValue();
   }

   public final t_2<ContractState> getContractState() {
      return (t_2)this.contractStateLiveData.getValue();
   }

   /**
    * Base for the contract outcomes published by this view model; the two nested subclasses here
    * are value types whose equality rests on their single field.
    */
   public abstract static class ContractState {

      public static final class ContractErrorState extends ContractState {
         public final Throwable error;

         public ContractErrorState(Throwable error) {
            this.error = error;
         }

         @Override
         public String toString() {
            StringBuilder builder = android.support.v4.media.a_2.g("ERROR(t=");
            return x0_2.d(builder, this.error, ')');
         }

         /**
          * Leaves error null; equals then matches only other states whose error is also null, and
          * hashCode gives 0.
          */
         public ContractErrorState() {
             this((Throwable) null);
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof ContractErrorState)) {
               return false;
            } else {
               ContractErrorState state = (ContractErrorState)other;
               // Intrinsics.areEqual is null-safe and otherwise uses Throwable.equals, which
               // Throwable does not override, so it is identity. Example: two ContractErrorState
               // objects each wrapping a separate IllegalStateException with the same message are
               // not equal.
               return Intrinsics.areEqual(this.error, state.error);
            }
         }

         @Override
         public int hashCode() {
            Throwable error = this.error;
            return error == null ? 0 : error.hashCode();
         }
      }

      public static final class ContractSuccessState extends ContractState {
         public final ContractResponse response;

         public ContractSuccessState(ContractResponse response) {
            this.response = response;
         }

         @Override
         public String toString() {
            StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(response=");
            builder.append(this.response);
            builder.append(')');
            return builder.toString();
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof ContractSuccessState)) {
               return false;
            } else {
               ContractSuccessState state = (ContractSuccessState)other;
               // Equality delegates to ContractResponse.equals, with two null responses counted as
               // equal.
               return Intrinsics.areEqual(this.response, state.response);
            }
         }

         @Override
         public int hashCode() {
            ContractResponse response = this.response;
            return response == null ? 0 : response.hashCode();
         }
      }
   }

   /**
    * Mirror of ContractState for static content outcomes, with the same equality and hash rules.
    */
   public abstract static class StaticContentState {

      public static final class StaticContentErrorState extends StaticContentState {
         public final Throwable error;

         public StaticContentErrorState(Throwable error) {
            this.error = error;
         }

         @Override
         public String toString() {
            StringBuilder builder = android.support.v4.media.a_2.g("ERROR(t=");
            return x0_2.d(builder, this.error, ')');
         }

         public StaticContentErrorState() {
             this((Throwable) null);
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StaticContentErrorState)) {
               return false;
            } else {
               StaticContentErrorState state = (StaticContentErrorState)other;
               // Same identity-based comparison of Throwables as in ContractErrorState.equals.
               return Intrinsics.areEqual(this.error, state.error);
            }
         }

         @Override
         public int hashCode() {
            Throwable error = this.error;
            return error == null ? 0 : error.hashCode();
         }
      }

      public static final class StaticContentSuccessState extends StaticContentState {
         public final StaticContentResponse response;

         public StaticContentSuccessState(StaticContentResponse response) {
            this.response = response;
         }

         @Override
         public String toString() {
            StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(response=");
            builder.append(this.response);
            builder.append(')');
            return builder.toString();
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StaticContentSuccessState)) {
               return false;
            } else {
               StaticContentSuccessState state = (StaticContentSuccessState)other;
               return Intrinsics.areEqual(this.response, state.response);
            }
         }

         @Override
         public int hashCode() {
            StaticContentResponse response = this.response;
            return response == null ? 0 : response.hashCode();
         }
      }
   }
}
