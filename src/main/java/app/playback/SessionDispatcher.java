/*
 * Gathers several callback interfaces in one final class, and the int type chosen at construction
 * picks the branch each method takes. e() rebuilds h_2 values from Bundles: an entry array with
 * timing fields, a flag value, a rating chosen by a type key, a group with an int list, a large
 * state object, or a code with extras and a timestamp. apply turns every remaining Cursor row into
 * a built object, Base64-decoding one column. The other methods pass calls on to m1_2, to the
 * holder's p, to FirebaseCommonRegistrar, or to Timber for logging. type is the only state.
 */
package app.playback;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;

import c2.n_2;
import c2.r_2;
import c2.s_2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;

import app.listeners.g;
import app.listeners.k;
import app.listeners.m1_2;
import app.listeners.o1_2;
import app.listeners.o_2;
import app.listeners.s1_2;
import app.listeners.w1_2;
import app.listeners.x1_2;

import j1.b0_2;
import j1.c0_2;
import j1.d0_2;
import j1.e0_2;
import j1.f0;
import j1.g0_2;
import j1.h0;
import j1.h_2;
import j1.i0_2;
import j1.j0_2;
import j1.k0_2;
import j1.l0_2;
import j1.m_2;
import j1.n0_2;
import j1.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import jc.f_2;

import n7.j_2;

import s.i_2;

import s2.d_2;

/**
 * Implements several single-method callbacks at once; {@code type} selects the behaviour of each instance.
 */
public final class SessionDispatcher implements i_2, h_2.a_2, s_2, m1_2.c_2, m1_2.d_2, j_2.a_2, f_2.a_2, OnFailureListener {
    /**
     * Shared instances for type values 0 to 20. Each method switches only on the cases it knows
     * and sends the rest to its default branch.
     */
    public static final SessionDispatcher VARIANT_0 = new SessionDispatcher(0);
    public static final SessionDispatcher VARIANT_1 = new SessionDispatcher(1);
    public static final SessionDispatcher VARIANT_2 = new SessionDispatcher(2);
    public static final SessionDispatcher VARIANT_3 = new SessionDispatcher(3);
    public static final SessionDispatcher VARIANT_4 = new SessionDispatcher(4);
    public static final SessionDispatcher VARIANT_5 = new SessionDispatcher(5);
    public static final SessionDispatcher VARIANT_6 = new SessionDispatcher(6);
    public static final SessionDispatcher VARIANT_7 = new SessionDispatcher(7);
    public static final SessionDispatcher VARIANT_8 = new SessionDispatcher(8);
    public static final SessionDispatcher VARIANT_9 = new SessionDispatcher(9);
    public static final SessionDispatcher VARIANT_10 = new SessionDispatcher(10);
    public static final SessionDispatcher VARIANT_11 = new SessionDispatcher(11);
    public static final SessionDispatcher VARIANT_12 = new SessionDispatcher(12);
    public static final SessionDispatcher VARIANT_13 = new SessionDispatcher(13);
    public static final SessionDispatcher VARIANT_14 = new SessionDispatcher(14);
    public static final SessionDispatcher VARIANT_15 = new SessionDispatcher(15);
    public static final SessionDispatcher VARIANT_16 = new SessionDispatcher(16);
    public static final SessionDispatcher VARIANT_17 = new SessionDispatcher(17);
    public static final SessionDispatcher VARIANT_18 = new SessionDispatcher(18);
    public static final SessionDispatcher VARIANT_19 = new SessionDispatcher(19);
    public static final SessionDispatcher VARIANT_20 = new SessionDispatcher(20);
    public final int type;

    public SessionDispatcher(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        f7.b_2 encoding = j_2.e;
        ArrayList arrayList = new ArrayList<>();
        // Reads from the cursor's current position to its end; column 0 is never read, and the
        // cursor is left open for its owner to close.
        while (cursor.moveToNext()) {
            i7.i_2.a_2 builder = i7.i_2.a();
            builder.a(cursor.getString(1));
            // The int in column 2 is mapped to a level through q7.a_2.b.
            f7.d_2 level = q7.a_2.b(cursor.getInt(2));
            // The same builder object is cast to i7.b_2.a_2 so that fields c and b can be set
            // directly before b() builds the entry.
            i7.b_2.a_2 contextBuilder = (i7.b_2.a_2) builder;
            contextBuilder.c = level;
            String string = cursor.getString(3);
            // A null column 3 leaves the byte field null. Otherwise Base64.decode with flags 0
            // runs, and it throws IllegalArgumentException on malformed input.
            contextBuilder.b = string == null ? null : Base64.decode(string, 0);
            arrayList.add(contextBuilder.b());
        }
        return arrayList;
    }

    public final n_2[] a() {
        // Each call returns a new one-element array: d_2(0) for type 5 and u2.c_2 for every other
        // type.
        switch (this.type) {
            case 5:
                return new n_2[]{new d_2(0)};
            default:
                return new n_2[]{new u2.c_2()};
        }
    }

    @Override
    public final n_2[] f(Uri uri, Map map) {
        // uri and map are not read; the result depends only on type, through a().
        switch (this.type) {
            case 5:
                int flags = r_2.a;
                break;
            default:
                int defaultFlags = r_2.a;
                break;
        }
        return a();
    }

    @Override
    public final String d(Object obj) {
        // The argument must be a Context, and the String comes straight from
        // FirebaseCommonRegistrar.a.
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    @Override
    public final h_2 e(Bundle bundle) {
        switch (this.type) {
            case 1: {
                // With no list under key 1 the array is empty; otherwise it has one slot per list
                // element, each decoded through j1.a_2.b.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(j1.b_2.c(1));
                j1.b_2.a_2[] entries;
                if (parcelableArrayList == null) {
                    entries = new j1.b_2.a_2[0];
                } else {
                    entries = new j1.b_2.a_2[parcelableArrayList.size()];
                    for (int index = 0; index < parcelableArrayList.size(); index++) {
                        entries[index] = (j1.b_2.a_2) j1.a_2.b.e((Bundle) parcelableArrayList.get(index));
                    }
                }
                // Key 2 defaults to 0, key 3 to -9223372036854775807L (Long.MIN_VALUE + 1), and
                // key 4 to 0, which is getInt's own default. The first constructor argument is
                // always null.
                return new j1.b_2(null, entries, bundle.getLong(j1.b_2.c(2), 0L), bundle.getLong(j1.b_2.c(3), -9223372036854775807L), bundle.getInt(j1.b_2.c(4)));
            }
            case 2:
                // qb.a_2.w gets whether key 0 holds 0, and a missing key gives -1, so w gets
                // false. Key 1 then chooses between the no-arg form and one built from key 2.
                qb.a_2.w(bundle.getInt(j1.s_2.c(0), -1) == 0);
                return bundle.getBoolean(j1.s_2.c(1), false) ? new j1.s_2(bundle.getBoolean(j1.s_2.c(2), false))
                        : new j1.s_2();
            case 3: {
                SessionDispatcher dispatcher = f0.a;
                // The int under key "0" picks the decoder: 0 gives j1.s_2.d, 1 gives b0_2.c, 2
                // gives g0_2.d, and 3 gives h0.d. A missing key reads as -1, so like 5 it throws
                // IllegalArgumentException with a message that carries the value.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                if (ratingType == 0) {
                    return (f0) j1.s_2.d.e(bundle);
                }
                if (ratingType == 1) {
                    return (f0) b0_2.c.e(bundle);
                }
                if (ratingType == 2) {
                    return (f0) g0_2.d.e(bundle);
                }
                if (ratingType == 3) {
                    return (f0) h0.d.e(bundle);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.c("Unknown RatingType: ", ratingType));
            }
            case 4: {
                Bundle groupBundle = bundle.getBundle(k0_2.b(0));
                // Both the group bundle and the int array are required, and requireNonNull throws
                // NullPointerException if either key is absent. An empty array becomes
                // Collections.emptyList(); otherwise it is wrapped in za.a_2.a_3.
                Objects.requireNonNull(groupBundle);
                j0_2 group = (j0_2) j0_2.f.e(groupBundle);
                int[] intArray = bundle.getIntArray(k0_2.b(1));
                Objects.requireNonNull(intArray);
                return new k0_2(group, intArray.length == 0 ? Collections.emptyList() : new za.a_2.a_3(intArray));
            }
            case 7:
                // Type 7 hands the Bundle to g.b with 3 as the second argument.
                return g.b(bundle, 3);
            case 16: {
                // Every nested bundle is optional, and an absent one falls back to a shared static
                // default. Both old and new positions default to w1_2.k.
                Bundle errorBundle = bundle.getBundle(o1_2.c(18));
                c0_2 error = errorBundle == null ? null : (c0_2) c0_2.c.e(errorBundle);
                int reason = bundle.getInt(o1_2.c(20), 0);
                Bundle positionBundle = bundle.getBundle(o1_2.c(19));
                w1_2 position = positionBundle == null ? w1_2.l : (w1_2) w1_2.m.e(positionBundle);
                Bundle oldPositionBundle = bundle.getBundle(o1_2.c(21));
                e0_2.d_2 oldPosition = oldPositionBundle == null ? w1_2.k : (e0_2.d_2) e0_2.d_2.j.e(oldPositionBundle);
                Bundle newPositionBundle = bundle.getBundle(o1_2.c(22));
                e0_2.d_2 newPosition = newPositionBundle == null ? w1_2.k : (e0_2.d_2) e0_2.d_2.j.e(newPositionBundle);
                int discontinuityReason = bundle.getInt(o1_2.c(23), 0);
                Bundle parametersBundle = bundle.getBundle(o1_2.c(1));
                d0_2 parameters = parametersBundle == null ? d0_2.d : (d0_2) d0_2.e.e(parametersBundle);
                int repeatMode = bundle.getInt(o1_2.c(2), 0);
                boolean shuffle = bundle.getBoolean(o1_2.c(3), false);
                Bundle timelineBundle = bundle.getBundle(o1_2.c(4));
                // The timeline is read from key 4 and the size from key 5, but the constructor
                // takes size before timeline, so keep that order if arguments are added.
                i0_2 timeline = timelineBundle == null ? i0_2.a : (i0_2) j1.j_2.e.e(timelineBundle);
                Bundle sizeBundle = bundle.getBundle(o1_2.c(5));
                n0_2 size = sizeBundle == null ? n0_2.e : (n0_2) m_2.f.e(sizeBundle);
                Bundle metadataBundle = bundle.getBundle(o1_2.c(6));
                w_2 metadata = metadataBundle == null ? w_2.U : (w_2) w_2.V.e(metadataBundle);
                // Scalar defaults are not all zero: volume falls back to 1.0f, and
                // playWhenReadyReason and state fall back to 1. Other ints and booleans fall back
                // to 0 and false.
                float volume = bundle.getFloat(o1_2.c(7), 1.0f);
                Bundle attributesBundle = bundle.getBundle(o1_2.c(8));
                j1.d_2 attributes = attributesBundle == null ? j1.d_2.g : (j1.d_2) j1.c_2.b.e(attributesBundle);
                Bundle cuesBundle = bundle.getBundle(o1_2.c(24));
                k1.b_2 cues = cuesBundle == null ? k1.b_2.b : (k1.b_2) k1.b_2.c.e(cuesBundle);
                Bundle deviceBundle = bundle.getBundle(o1_2.c(9));
                j1.n_2 device = deviceBundle == null ? j1.n_2.d : (j1.n_2) m_2.b.e(deviceBundle);
                int deviceVolume = bundle.getInt(o1_2.c(10), 0);
                boolean deviceMuted = bundle.getBoolean(o1_2.c(11), false);
                boolean playWhenReady = bundle.getBoolean(o1_2.c(12), false);
                int playWhenReadyReason = bundle.getInt(o1_2.c(13), 1);
                int suppressionReason = bundle.getInt(o1_2.c(14), 0);
                int state = bundle.getInt(o1_2.c(15), 1);
                boolean playing = bundle.getBoolean(o1_2.c(16), false);
                boolean loading = bundle.getBoolean(o1_2.c(17), false);
                Bundle itemMetadataBundle = bundle.getBundle(o1_2.c(25));
                w_2 itemMetadata = itemMetadataBundle == null ? w_2.U : (w_2) w_2.V.e(itemMetadataBundle);
                long backIncrement = bundle.getLong(o1_2.c(26), 0L);
                long forwardIncrement = bundle.getLong(o1_2.c(27), 0L);
                long previousLimit = bundle.getLong(o1_2.c(28), 0L);
                Bundle selectionBundle = bundle.getBundle(o1_2.c(29));
                // Decoded through the static l0_2.b rather than a field's e method, and l0_2.A is
                // used when the bundle is absent.
                l0_2 selection = selectionBundle == null ? l0_2.A : l0_2.b(selectionBundle);
                return new o1_2(error, reason, position, oldPosition, newPosition, discontinuityReason, parameters, repeatMode, shuffle, size, timeline, metadata, volume, attributes, cues, device, deviceVolume, deviceMuted, playWhenReady, playWhenReadyReason, suppressionReason, state, playing, loading, itemMetadata, backIncrement, forwardIncrement, previousLimit, selection);
            }
            default: {
                // The code defaults to -1 and the extras to Bundle.EMPTY. A missing key 2 takes
                // SystemClock.elapsedRealtime() at decode time, so an untimed value is stamped
                // with the moment it is read.
                int code = bundle.getInt(x1_2.b(0), -1);
                Bundle extras = bundle.getBundle(x1_2.b(1));
                return new x1_2(code, extras == null ? Bundle.EMPTY : extras, bundle.getLong(x1_2.b(2), SystemClock.elapsedRealtime()));
            }
        }
    }

    @Override
    public final Object h(o_2 holder, g3.m_2.d_2 target) {
        Integer num;
        switch (this.type) {
            // For type 9, K0 runs on the holder's p before p.a.w().
            case 9: {
                num = 0;
                int flag = m1_2.f;
                s1_2 session = holder.p;
                session.K0();
                session.a.w();
                break;
            }
            default: {
                // Every other type calls only z0 on the holder's p. Both branches return 0 boxed,
                // and target is not read.
                num = 0;
                int flag = m1_2.f;
                holder.p.z0();
                break;
            }
        }
        return num;
    }

    @Override
    public final void c(o_2 holder, g3.m_2.d_2 target, int sequence, Object obj) {
        // Types 8, 11, 12 and 13 cast obj to Integer and forward to m1_2.X0 with the holder.
        switch (this.type) {
            case 8:
                m1_2.X0(holder, target, sequence, (Integer) obj);
                return;
            case 11:
                m1_2.X0(holder, target, sequence, (Integer) obj);
                return;
            case 12:
                m1_2.X0(holder, target, sequence, (Integer) obj);
                return;
            case 13:
                m1_2.X0(holder, target, sequence, (Integer) obj);
                return;
            case 14: {
                // Type 14 and every other type cast holder to k, which throws ClassCastException
                // for any other holder. They then call m1_2.m1 with target, sequence and obj as
                // ab.g, but not with the holder.
                k stub = (k) holder;
                m1_2.m1(target, sequence, (ab.g) obj);
                return;
            }
            default: {
                k stub = (k) holder;
                m1_2.m1(target, sequence, (ab.g) obj);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        OtpVerifyFragment.Companion companion = OtpVerifyFragment.companion;
        // checkNotNullParameter throws if the exception is null. Otherwise the failure is only
        // logged at debug level through Timber with its localized message, and it is not rethrown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "it");
        timber.log.Timber.d("Error Exception " + exception.getLocalizedMessage());
    }
}
