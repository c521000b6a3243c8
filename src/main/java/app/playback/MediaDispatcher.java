/*
 * Gathers many small callback interfaces in one final class, and the int type fixed at
 * construction picks the branch each method takes. The main work is e(), which rebuilds an h_2
 * value from a Bundle. Each case reads keys made by a static key function, fills in defaults for
 * keys that are absent, and calls a constructor or builder. apply reads one value from a Cursor,
 * and a() and f() return fresh one-element n_2 arrays. Most other methods pass their argument
 * straight to one call on another object. Instances hold no state besides type.
 */
package app.playback;

import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Layout;

import c2.n_2;
import c2.r_2;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.norsavio.core.view.ListPicker;
import com.norsavio.features.maps.presentation.fragment.StationsFilterFragment;

import app.ui.ItemModel;

import app.listeners.g;
import app.listeners.m1_2;
import app.listeners.o_2;
import app.listeners.s1_2;
import app.listeners.u1_2;
import app.listeners.v1_2;

import j1.e0_2;
import j1.h_2;
import j1.i0_2;
import j1.j0_2;
import j1.u_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import l1.e_2;
import l1.l_2;
import l1.m_2;

import n7.j_2;

import r2.d_2;

import s1.i_2;

import app.ui2.s_2;

import v1.o0_2;

/**
 * Implements several single-method callbacks at once; {@code type} selects the behaviour of each instance.
 */
public final class MediaDispatcher implements s.c_2, h_2.a_2, l_2.a_2, e_2, s_2.f_2, c2.s_2, o_2.d_2, m1_2.c_2, m1_2.d_2, m1_2.b_2, p.a_2, j_2.a_2, SegmentedButtonGroup.b_2, ListPicker.OnItemSelectedListener {
    /**
     * Shared instances, one per listed type value; any other value, such as 8, which a() handles
     * on its own, needs the public constructor.
     */
    public static final MediaDispatcher VARIANT_0 = new MediaDispatcher(0);
    public static final MediaDispatcher VARIANT_1 = new MediaDispatcher(1);
    public static final MediaDispatcher VARIANT_2 = new MediaDispatcher(2);
    public static final MediaDispatcher VARIANT_3 = new MediaDispatcher(3);
    public static final MediaDispatcher VARIANT_4 = new MediaDispatcher(4);
    public static final MediaDispatcher VARIANT_6 = new MediaDispatcher(6);
    public static final MediaDispatcher VARIANT_7 = new MediaDispatcher(7);
    public static final MediaDispatcher VARIANT_9 = new MediaDispatcher(9);
    public static final MediaDispatcher VARIANT_10 = new MediaDispatcher(10);
    public static final MediaDispatcher VARIANT_11 = new MediaDispatcher(11);
    public static final MediaDispatcher VARIANT_12 = new MediaDispatcher(12);
    public static final MediaDispatcher VARIANT_13 = new MediaDispatcher(13);
    public static final MediaDispatcher VARIANT_14 = new MediaDispatcher(14);
    public static final MediaDispatcher VARIANT_15 = new MediaDispatcher(15);
    public static final MediaDispatcher VARIANT_16 = new MediaDispatcher(16);
    public static final MediaDispatcher VARIANT_17 = new MediaDispatcher(17);
    public static final MediaDispatcher VARIANT_18 = new MediaDispatcher(18);
    public static final MediaDispatcher VARIANT_19 = new MediaDispatcher(19);
    public static final MediaDispatcher VARIANT_20 = new MediaDispatcher(20);
    public static final MediaDispatcher VARIANT_21 = new MediaDispatcher(21);
    public static final MediaDispatcher VARIANT_22 = new MediaDispatcher(22);
    public static final MediaDispatcher VARIANT_23 = new MediaDispatcher(23);
    public static final MediaDispatcher VARIANT_24 = new MediaDispatcher(24);
    public static final MediaDispatcher VARIANT_25 = new MediaDispatcher(25);
    /**
     * Final and the only field, so an instance takes the same branch on every call.
     */
    public final int type;

    public MediaDispatcher(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Type 22 only casts the argument to q3.a_2 and returns null. Every other type treats the
        // argument as a Cursor.
        switch (this.type) {
            case 22:
                q3.a_2 item = (q3.a_2) obj;
                return null;
            default:
                Cursor cursor = (Cursor) obj;
                f7.b_2 encoding = j_2.e;
                // moveToNext advances one row from wherever the cursor stands, so a fresh cursor
                // yields column 0 of its first row as a Long. An empty cursor yields null. The
                // cursor is not closed here, so its owner must close it.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
        }
    }

    @Override
    public final h_2 e(Bundle bundle) {
        // Each case reads keys made by that type's static key function, so the code that wrote the
        // Bundle must use the same indices.
        switch (this.type) {
            case 1: {
                u_2.i_2.a_2 builder = new u_2.i_2.a_2();
                // getParcelable, getString and getBundle return null for an absent key, so a
                // missing key leaves that builder field null.
                builder.a = (Uri) bundle.getParcelable(u_2.i_2.b(0));
                builder.b = bundle.getString(u_2.i_2.b(1));
                builder.c = bundle.getBundle(u_2.i_2.b(2));
                return new u_2.i_2(builder);
            }
            case 2: {
                Bundle itemBundle = bundle.getBundle(i0_2.d_2.f(1));
                // The nested bundle under key 1 is decoded through u_2.h, and an absent bundle
                // gives a null item.
                u_2 item = itemBundle != null ? (u_2) u_2.h.e(itemBundle) : null;
                // Absent time keys default to -9223372036854775807L (Long.MIN_VALUE + 1), but
                // defaultPosition and positionOffset default to 0.
                long startTime = bundle.getLong(i0_2.d_2.f(2), -9223372036854775807L);
                long windowStartTime = bundle.getLong(i0_2.d_2.f(3), -9223372036854775807L);
                long epochOffset = bundle.getLong(i0_2.d_2.f(4), -9223372036854775807L);
                boolean seekable = bundle.getBoolean(i0_2.d_2.f(5), false);
                boolean dynamic = bundle.getBoolean(i0_2.d_2.f(6), false);
                Bundle configurationBundle = bundle.getBundle(i0_2.d_2.f(7));
                u_2.f_2 configuration = configurationBundle != null ? (u_2.f_2) u_2.f_2.g.e(configurationBundle) : null;
                boolean placeholder = bundle.getBoolean(i0_2.d_2.f(8), false);
                long defaultPosition = bundle.getLong(i0_2.d_2.f(9), 0L);
                long duration = bundle.getLong(i0_2.d_2.f(10), -9223372036854775807L);
                int firstIndex = bundle.getInt(i0_2.d_2.f(11), 0);
                int lastIndex = bundle.getInt(i0_2.d_2.f(12), 0);
                long positionOffset = bundle.getLong(i0_2.d_2.f(13), 0L);
                i0_2.d_2 window = new i0_2.d_2();
                window.g(i0_2.d_2.s, item, null, startTime, windowStartTime, epochOffset, seekable, dynamic, configuration,
                        defaultPosition, duration, firstIndex, lastIndex, positionOffset);
                // Assigned after g(...), so the window holds the placeholder flag read from key 8
                // whatever g leaves in l.
                window.l = placeholder;
                return window;
            }
            case 3: {
                // Stays true unless key 13 is absent; useColor depends on it below.
                boolean colorSet = true;
                CharSequence charSequence = bundle.getCharSequence(k1.a_2.c(0));
                CharSequence text = charSequence != null ? charSequence : null;
                Layout.Alignment storedAlignment = (Layout.Alignment) bundle.getSerializable(k1.a_2.c(1));
                Layout.Alignment alignment = storedAlignment != null ? storedAlignment : null;
                Layout.Alignment storedSecondAlignment = (Layout.Alignment) bundle.getSerializable(k1.a_2.c(2));
                Layout.Alignment secondAlignment = storedSecondAlignment != null ? storedSecondAlignment : null;
                Bitmap storedBitmap = (Bitmap) bundle.getParcelable(k1.a_2.c(3));
                Bitmap bitmap = storedBitmap != null ? storedBitmap : null;
                float line;
                int lineType;
                // line and lineType are read only as a pair. If key 4 or key 5 is missing, both
                // take their fallbacks, so key 4 = 0.5f without key 5 still gives line
                // -3.4028235E38f (-Float.MAX_VALUE).
                if (bundle.containsKey(k1.a_2.c(4)) && bundle.containsKey(k1.a_2.c(5))) {
                    line = bundle.getFloat(k1.a_2.c(4));
                    lineType = bundle.getInt(k1.a_2.c(5));
                } else {
                    line = -3.4028235E38f;
                    lineType = Integer.MIN_VALUE;
                }
                int lineAnchor = bundle.containsKey(k1.a_2.c(6)) ? bundle.getInt(k1.a_2.c(6)) : Integer.MIN_VALUE;
                float position = bundle.containsKey(k1.a_2.c(7)) ? bundle.getFloat(k1.a_2.c(7)) : -3.4028235E38f;
                int positionAnchor = bundle.containsKey(k1.a_2.c(8)) ? bundle.getInt(k1.a_2.c(8)) : Integer.MIN_VALUE;
                float textSize;
                int textSizeType;
                // The same pair rule applies to keys 10 and 9. Note that the constructor takes
                // textSizeType before textSize.
                if (bundle.containsKey(k1.a_2.c(10)) && bundle.containsKey(k1.a_2.c(9))) {
                    textSize = bundle.getFloat(k1.a_2.c(10));
                    textSizeType = bundle.getInt(k1.a_2.c(9));
                } else {
                    textSize = -3.4028235E38f;
                    textSizeType = Integer.MIN_VALUE;
                }
                float size = bundle.containsKey(k1.a_2.c(11)) ? bundle.getFloat(k1.a_2.c(11)) : -3.4028235E38f;
                float height = bundle.containsKey(k1.a_2.c(12)) ? bundle.getFloat(k1.a_2.c(12)) : -3.4028235E38f;
                int color;
                // An absent color becomes -16777216 (0xFF000000) and clears colorSet.
                if (bundle.containsKey(k1.a_2.c(13))) {
                    color = bundle.getInt(k1.a_2.c(13));
                } else {
                    color = -16777216;
                    colorSet = false;
                }
                // useColor is true only when key 14 is true and key 13 is present; key 14 true
                // with no key 13 gives false.
                boolean useColor = !bundle.getBoolean(k1.a_2.c(14), false) ? false : colorSet;
                int verticalType = bundle.containsKey(k1.a_2.c(15)) ? bundle.getInt(k1.a_2.c(15)) : Integer.MIN_VALUE;
                // Shear falls back to 0.0f, not to the -Float.MAX_VALUE used for the other absent
                // floats.
                float shear = bundle.containsKey(k1.a_2.c(16)) ? bundle.getFloat(k1.a_2.c(16)) : 0.0f;
                return new k1.a_2(text, alignment, secondAlignment, bitmap, line, lineType, lineAnchor, position,
                        positionAnchor, textSizeType, textSize, size, height, useColor, color, verticalType, shear);
            }
            case 7: {
                o0_2 empty = o0_2.d;
                // Integer.toString(0, 36) is "0". An absent list gives the no-arg o0_2. Otherwise
                // l1.a_2.a decodes each entry through j0_2.f and the results are copied into an
                // array.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                return parcelableArrayList == null ? new o0_2()
                        : new o0_2((j0_2[]) l1.a_2.a(j0_2.f, parcelableArrayList).toArray(new j0_2[0]));
            }
            case 10:
                // Type 10 hands the whole Bundle to g.b with null as the second argument.
                return g.b(bundle, null);
            default: {
                v1_2 empty = v1_2.b;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                v1_2 commands;
                // With no list under "0", a warning is logged through m_2.g and the shared v1_2.b
                // is returned.
                if (parcelableArrayList == null) {
                    m_2.g("SessionCommands", "Missing commands. Creating an empty SessionCommands");
                    commands = v1_2.b;
                } else {
                    HashSet set = new HashSet<>();
                    for (int index = 0; index < parcelableArrayList.size(); index++) {
                        // Each element is decoded through u1_2.e. requireNonNull throws
                        // NullPointerException if decoding gives null, and the HashSet merges
                        // commands that are equal.
                        u1_2 command = (u1_2) u1_2.e.e((Bundle) parcelableArrayList.get(index));
                        Objects.requireNonNull(command);
                        set.add(command);
                    }
                    commands = new v1_2(set, null);
                }
                return commands;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        ((i_2.a_2) obj).a();
    }

    @Override
    public final int d(Object obj) {
        t1.o_2 codecInfo = (t1.o_2) obj;
        Pattern pattern = s_2.a;
        // Scores a codec by the prefix of its field a: a name beginning "OMX.google" gives 1 and
        // any other gives 0.
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final void b(s1_2 target, List list) {
        // Passes the list on unchanged to target.D0.
        target.D0(list);
    }

    @Override
    public final n_2[] f(Uri uri, Map map) {
        switch (this.type) {
            case 8:
                int flags = r_2.a;
                break;
            default:
                int defaultFlags = r_2.a;
                break;
        }
        // uri and map are not read; the result depends only on type, through a().
        return a();
    }

    public final n_2[] a() {
        // Each call builds a new one-element array and a new extractor object: d_2 for type 8,
        // e3.c_2 for every other type.
        switch (this.type) {
            case 8:
                return new n_2[]{new d_2()};
            default:
                return new n_2[]{new e3.c_2()};
        }
    }

    @Override
    public final void g(g3.m_2.c_2 callback, int i) throws RemoteException {
        // Passes i to callback.e, and a RemoteException from it propagates to the caller.
        callback.e(i);
    }

    @Override
    public final void invoke(Object obj) {
        ((e0_2.c_2) obj).t();
    }

    @Override
    public final void c(o_2 holder, g3.m_2.d_2 target, int sequence, Object obj) {
        // Type 12 treats obj as ab.g and calls m1_2.s. Every other type casts obj to Integer for
        // m1_2.X0, so a mismatched obj throws ClassCastException.
        int variant = this.type;
        if (variant == 12) {
            m1_2.s(holder, target, sequence, (ab.g) obj);
        } else if (variant != 15) {
            m1_2.X0(holder, target, sequence, (Integer) obj);
        } else {
            m1_2.X0(holder, target, sequence, (Integer) obj);
        }
    }

    @Override
    public final void onItemSelected(DialogInterface dialogInterface, ItemModel itemModel) {
        StationsFilterFragment.Companion companion = StationsFilterFragment.companion;
        // The selected item is not read. The dialog is dismissed only when one was passed.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    @Override
    public final Object h(o_2 holder, g3.m_2.d_2 target) {
        int flag = m1_2.f;
        // Runs A0 on the holder's p and returns 0 boxed as an Integer; target is not read.
        holder.p.A0();
        return 0;
    }
}
