package segments;

import com.dratelix.data.model.SegmentItems;

/** The segment privileges list and who handles a tap on one of its items. */
public interface SegmentDetailsContract {

    interface SegmentDetailsHolder {
        void onItemClick(SegmentItems data);
    }
}
