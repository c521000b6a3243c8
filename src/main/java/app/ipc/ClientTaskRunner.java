/*
 * Runnable that does one of several unrelated jobs on its target, chosen by the kind given at
 * construction. Kind 0 sends an IPC client's queued requests to the bound service's Messenger.
 * Kind 1 cancels a notification once. Kind 2 reports a sign-in connection failure. Kind 3 renames
 * the running thread before handing off to its target. Any other kind refreshes a media player
 * view's timer and seek bar. The target must have the type its kind casts to, or run throws
 * ClassCastException.
 */
package app.ipc;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.huawei.location.tiles.store.dC;
import com.norsavio.core.view.MediaPlayerCustomView;
import com.norsavio.databinding.ViewMediaPlayerBinding;

import apiclient.ApiConnection;
import apiclient.SecureSharedPref;
import apiclient.SignInCoordinator;

import availability.AvailabilityChecker;
import availability.AvailabilityState;

import dispatch.DispatchTask;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import player.PlaybackController;

public final class ClientTaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public ClientTaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                IpcClient client = (IpcClient) target;
                // Each pass sends one request. The loop ends only by returning: when the client is
                // no longer in state 2, or when the queue is empty, in which case the client may
                // first unbind if nothing is pending.
                while (true) {
                    PendingRequest pendingRequest;
                    synchronized (client) {
                        int state = client.state;
                        if (state != 2) {
                            return;
                        }
                        if (client.queue.isEmpty()) {
                            client.unbindIfIdle();
                            return;
                        }
                        pendingRequest = (PendingRequest) client.queue.poll();
                        // The request is registered in pending and its 30-second timeout is
                        // scheduled inside the same lock, so a reply or the timeout can find it as
                        // soon as the lock is released. The send itself happens outside the lock.
                        client.pending.put(pendingRequest.requestId, pendingRequest);
                        ScheduledExecutorService scheduledExecutorService = client.owner.executor;
                        DelayedTask task = new DelayedTask(client, pendingRequest, 0);
                        scheduledExecutorService.schedule(task, 30L, TimeUnit.SECONDS);
                    }
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        Log.d("MessengerIpcClient", "Sending ".concat(String.valueOf(pendingRequest)));
                    }
                    Context context = client.owner.context;
                    Messenger messenger = client.replyMessenger;
                    Message obtain = Message.obtain();
                    // The receiver gets the request code in what, the request id in arg1 for
                    // matching the reply, and this client's Messenger in replyTo for answering.
                    obtain.what = pendingRequest.what;
                    obtain.arg1 = pendingRequest.requestId;
                    obtain.replyTo = messenger;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("oneWay", pendingRequest.isOneWay());
                    bundle.putString("pkg", context.getPackageName());
                    bundle.putBundle("data", pendingRequest.data);
                    obtain.setData(bundle);
                    try {
                        // The holder's direct Messenger is used first, with the service holder's
                        // Messenger as the fallback. A RemoteException fails the client with code
                        // 2, and the next pass then rechecks the state under the lock.
                        MessengerHolder holder = client.messengerHolder;
                        Messenger messenger2 = holder.messenger;
                        if (messenger2 != null) {
                            messenger2.send(obtain);
                        } else {
                            ServiceHolder serviceHolder = holder.serviceHolder;
                            if (serviceHolder == null) {
                                throw new IllegalStateException("Both messengers are null");
                            }
                            Messenger messenger3 = serviceHolder.messenger;
                            Objects.requireNonNull(messenger3);
                            messenger3.send(obtain);
                        }
                    } catch (RemoteException e) {
                        client.fail(2, e.getMessage());
                    }
                }
            }
            case 1: {
                SecureSharedPref secureSharedPref = (SecureSharedPref) target;
                AvailabilityChecker availability = secureSharedPref.availability;
                Context context2 = secureSharedPref.context;
                Objects.requireNonNull(availability);
                // getAndSet on the static flag means only the first runner to get here cancels the
                // notification, and later runs skip it. A SecurityException from the system
                // service is ignored.
                if (!AvailabilityState.notificationsCanceled.getAndSet(true)) {
                    try {
                        NotificationManager notificationManager = (NotificationManager) context2.getSystemService("notification");
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                        }
                    } catch (SecurityException unused) {
                    }
                }
                return;
            }
            case 2: {
                SignInCoordinator coordinator = (SignInCoordinator) target;
                ((ApiConnection) coordinator.callback).handleFailure(new ConnectionResult(4, null, null));
                return;
            }
            case 3:
                Thread.currentThread()
                        .setName(android.support.v4.media.a_2.g("SDM-TileStoreManager-").append(hashCode()).toString());
                dC.b((dC) this.target);
                return;
            default: {
                MediaPlayerCustomView view = (MediaPlayerCustomView) this.target;
                ViewMediaPlayerBinding binding = view.getBinding();
                MediaPlayerCustomView view2 = (MediaPlayerCustomView) this.target;
                PlaybackController player = view2.player;
                if (player != null) {
                    // The formatted time, the seek-bar maximum and the progress all come from the
                    // same player, so the bar shows position out of duration.
                    binding.tvCurrentTimer.setText(MediaPlayerCustomView.formatTime(view2, player.getCurrentPosition()));
                    binding.seekbar.setMax((int) player.getDuration());
                    binding.seekbar.setProgress((int) player.getCurrentPosition());
                    // While playing, a DispatchTask wrapping this runner is posted with a
                    // one-second delay. Nothing is posted when the player is paused or the view
                    // returns no Handler.
                    if (player.isPlaying()) {
                        Handler handler = view2.getHandler();
                        if (handler != null) {
                            handler.postDelayed(new DispatchTask(this, 7), 1000L);
                        }
                    }
                }
                return;
            }
        }
    }
}
