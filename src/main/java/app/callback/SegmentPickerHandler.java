/*
 * Stores an event in SQLite, dispatches listener calls, and handles a segment selection, depending
 * on which interface the instance is used through. apply first computes the database size from
 * page count times page size and rejects the event with -1 when it reaches the limit. Otherwise it
 * reuses or creates the event's transport_contexts row, and inserts the events row with the
 * payload inline or split into event_payloads chunks. It then writes one event_metadata row per
 * metadata entry and returns the new event id. invoke switches on kind, and onItemSelected resets
 * the pickers that depend on the chosen segment.
 */
package app.callback;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;
import app.form.FormInput;
import app.imageloading.ColorUtils;
import app.ui.ItemModel;
import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class SegmentPickerHandler implements l1.l_2.a_2 , n7.j_2.a_2 , ListPicker.OnItemSelectedListener {
    public final int kind;


    public final Object target;
    public final Object source;
    public final Object data;



    @Override
    public final Object apply(Object o) {
        n7.j_2 obj = (n7.j_2) this.target;
        i7.i_2 tc = (i7.i_2) this.source;
        i7.f_2 event = ( i7.f_2) this.data;
        SQLiteDatabase db = (SQLiteDatabase) o;
        // The size is read through obj.c() rather than the db argument; for example, a page size
        // of 4096 with 250 pages gives 1,024,000 bytes.
        long pageCount = obj.c().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long size = obj.c().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        // Store is full: the event is dropped
        if ((size >= obj.d.e() ? 1 :0) != 0) {
            return -1L;
        }
        // A context row already known through obj.f is reused; otherwise a new one starts with
        // next_request_ms 0 and gets extras only when tc.c() is non-null.
        Long storedId = obj.f( db, tc);
        long contextId;
        if (storedId != null) {
            contextId = storedId;
        } else {
            ContentValues contextValues = new ContentValues();
            contextValues.put("backend_name", tc.b());
            contextValues.put("priority", Integer.valueOf(q7.a_2.a(tc.d())));
            contextValues.put("next_request_ms", Integer.valueOf(0));
            if (tc.c() != null) {
                // Flag 0 is Base64.DEFAULT, so the stored extras text may contain line breaks.
                contextValues.put("extras", Base64.encodeToString(tc.c(), 0));
            }
            contextId = db.insert("transport_contexts", null, contextValues);
        }
        int maxBlobSize = obj.d.d();
        byte[] bytes = event.d().b;
        // A payload no longer than maxBlobSize stays in the events row; a longer one leaves an
        // empty payload there with inline false, and its bytes go to event_payloads.
        boolean inline = bytes.length <= maxBlobSize;
        byte[] inlineBytes = inline ? bytes : new byte[0];

        ContentValues values = new ContentValues();
        values.put("context_id", Long.valueOf(contextId));
        values.put("transport_name", event.g());
        values.put("timestamp_ms", Long.valueOf(event.e()));
        values.put("uptime_ms", Long.valueOf(event.h()));
        values.put("payload_encoding", event.d().a.a);
        values.put("code", event.c());
        values.put("num_attempts", Integer.valueOf(0));
        values.put("inline", Boolean.valueOf(inline));
        values.put("payload", inlineBytes);
        long eventId = db.insert("events", null, values);
        // Payloads larger than one row are split into numbered chunks
        if (!inline) {
            // With 2500 bytes and maxBlobSize 1000, ceil(2.5) gives 3 chunks, and sequences 1 to 3
            // copy ranges [0,1000), [1000,2000) and [2000,2500); Math.min trims the last chunk.
            int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobSize);
            for (int sequence = 1; sequence <= chunkCount; sequence++) {
                ContentValues chunkValues = new ContentValues();
                chunkValues.put("event_id", Long.valueOf(eventId));
                chunkValues.put("sequence_num", Integer.valueOf(sequence));
                chunkValues.put("bytes", Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, bytes.length)));
                db.insert("event_payloads", null, chunkValues);
            }
        }
        // Each metadata entry must have a String key and value, because both are cast to String
        // when the row is built.
        Iterable entries = Collections.unmodifiableMap(event.b()).entrySet();

        for (Object element : entries) {
            Map.Entry entry = (Map.Entry) element;
            ContentValues metadataValues = new ContentValues();
            metadataValues.put("event_id", Long.valueOf(eventId));
            metadataValues.put("name", (String) entry.getKey());
            metadataValues.put("value", (String) entry.getValue());
            db.insert("event_metadata", null, metadataValues);
        }
        // The returned id is the row id from the events insert, and the metadata and chunk rows
        // above link to it.
        return Long.valueOf(eventId);
    }

    /**
     * The three objects become target, source and data in this order; the int selects the invoke
     * branch.
     */
    public SegmentPickerHandler(Object obj, Object data, Object data2, int i) {
        this.kind = i;
        this.target = obj;
        this.source = data;
        this.data = data2;
    }




    @Override
    public final void invoke(Object object) {
        // Kind 0 calls C, W and b0 on the listener in that order; every other kind calls only P.
        switch (this.kind) {
            case 0: {
                q1.b_2 listener = (q1.b_2) object;
                listener.C();
                listener.W();
                listener.b0();
                return;
            }

            default: {
                q1.b_2 listener2 = (q1.b_2) object;
                listener2.P();
            }
         }
         return;
    }


    @Override
    public final void onItemSelected(DialogInterface dialogInterface, ItemModel item) {
        ListPicker this_run = (ListPicker) target;
        BriteTiaSegmentFragment this$0 = (BriteTiaSegmentFragment) source;
        ArrayList segments = (ArrayList) data;

        // The captured segments list must be non-null, because it is passed to updateAdvantages at
        // the end.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(segments, "$segments");
        this_run.clearError();
        FragmentActivity requireActivity = this$0.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

        this_run.setTextColor(ColorUtils.getColor(R.color.color_ink, requireActivity));
        // Choosing a segment clears the category and detail pickers and disables the continue
        // button, so choices made under the previous segment are discarded.
        this$0.getBinding12().categoryPicker.setText("");
        this$0.getBinding12().detailPicker.setText("");
        this$0.getBinding12().continueButton.setEnabled(false);
        this$0.selectedSegment = item.itemName;
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        // Both optional arguments are null with mask 3, so updateState uses its defaults for them.
        FormInput.DefaultImpls.updateState$default(this_run, null, null, 3, null);
        this$0.updateAdvantages(segments);
    }
}
