/*
 * Runs one-time startup work once a true login signal arrives. On the first true value it clears
 * isFirstStart and subscribes to the messaging service's navigation subject, on IO and observed on
 * the main thread, with errors going to ErrorReporter and items to IntentHandler. It adds that
 * subscription to the activity's composite disposable, handles the launching intent and, for
 * members, loads the payment profile. Later true values and every false value do nothing.
 */
package com.norsavio.features;

import auth.AuthManager;
import app.features.ErrorReporter;
import app.features.IntentHandler;
import app.evroren.RxSubscribers;

import com.norsavio.core.platform.OpetMessagingService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginCompletionHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MainActivity $activity;

    public LoginCompletionHandler(MainActivity mainActivity) {
        super(1);
        this.$activity = mainActivity;
    }

    public final void handle(Boolean bool) {
        if (bool.booleanValue()) {
            MainActivity mainActivity = this.$activity;
            // The flag is cleared before any other work, so a repeated true value cannot subscribe
            // to the navigation subject a second time.
            if (mainActivity.isFirstStart) {
                mainActivity.isFirstStart = false;
                Object navigation = OpetMessagingService.Companion.getNavigationSubject();
                Disposable navigationDisposable = RxSubscribers.subscribe$default(((Observable) navigation).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), ErrorReporter.instance, new IntentHandler(mainActivity), 2);
                wv.a_2 compositeDisposable = mainActivity.getCompositeDisposable();
                compositeDisposable.add(navigationDisposable);
                // When a push message was received, only that static flag is reset so it is not
                // seen again. Otherwise the static handleIntents flag is turned off before the
                // launching intent is handled.
                if (OpetMessagingService.messageReceived) {
                    OpetMessagingService.messageReceived = false;
                } else {
                    MainActivity.handleIntents = false;
                }
                mainActivity.handleIntention(mainActivity.getIntent());
                // The role checked here is the static one that SessionModeHandler records, so it
                // reflects the last role it observed.
                if (MainActivity.currentUserRole == AuthManager.UserRole.MEMBER) {
                    this.$activity.getViewModel().loadPaymentProfile();
                }
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        handle(bool);
        return Unit.INSTANCE;
    }
}
