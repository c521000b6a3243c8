/*
 * Holds the data behind one agreement row: its tag, content text, optional Boolean validation,
 * check state, enabled and visible flags, an optional option list and a long text. The tag is the
 * key the adapter uses to find the row's holder, and a non-null option list makes the adapter use
 * the custom-item layout. A null check state makes binding leave the box as it was. Equality and
 * hashing cover all eight fields, and asChecked and copy build altered instances instead of
 * modifying this one.
 */
package app.ui.mapcards;

import android.text.SpannableString;

import kotlin.jvm.internal.Intrinsics;
import app.ui.OpetCheckBox;
import validation.Validation;

import java.util.ArrayList;

public final class AgreementInfoModel {
    /**
     * Required and non-null; it identifies the row in the adapter's holder map.
     */
    public final String checkBoxTag;
    public final SpannableString content;
    public final Validation<Boolean> validation;
    public final Boolean isChecked;
    /**
     * isEnabled, isVisible, abortedKvkkData and longContent can be reassigned after construction,
     * and doing so changes the results of equals and hashCode.
     */
    public boolean isEnabled;
    public Boolean isVisible;
    public ArrayList<OpetCheckBox> abortedKvkkData;
    public String longContent;

    public AgreementInfoModel(String checkBoxTag, SpannableString content, Validation<Boolean> validation, Boolean isChecked, boolean isEnabled, Boolean isVisible, ArrayList<OpetCheckBox> abortedKvkkData, String longContent) {
        Intrinsics.checkNotNullParameter(checkBoxTag, "checkBoxTag");
        this.checkBoxTag = checkBoxTag;
        this.content = content;
        this.validation = validation;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.abortedKvkkData = abortedKvkkData;
        this.longContent = longContent;
    }

    @Override
    public final String toString() {
        return androidx.activity.result.d_2.e(android.support.v4.media.a_2.g("AgreementInfoModel(checkBoxTag=").append(this.checkBoxTag).append(", content=").append((Object) this.content).append(", validation=").append(this.validation).append(", isChecked=").append(this.isChecked).append(", isEnabled=").append(this.isEnabled).append(", isVisible=").append(this.isVisible).append(", abortedKvkkData=").append(this.abortedKvkkData).append(", longContent="), this.longContent, ')');
    }

    // Bits of defaultsMask select the default value for the optional parameters
    public AgreementInfoModel(String checkBoxTag, SpannableString content, Validation validation, Boolean isChecked, boolean isEnabled, Boolean isVisible, ArrayList abortedKvkkData, String longContent, int defaultsMask) {
        // Example: defaultsMask 8 | 32 = 40 replaces isChecked with FALSE and isVisible with TRUE,
        // while the other arguments pass through. Bits 1, 2 and 4 are not read, so tag, content
        // and validation are always taken as passed.
        this(checkBoxTag, content, validation, (defaultsMask & 8) != 0 ? Boolean.FALSE : isChecked, (defaultsMask & 16) != 0 ? true : isEnabled, (defaultsMask & 32) != 0 ? Boolean.TRUE : isVisible, (defaultsMask & 64) != 0 ? null : abortedKvkkData, (defaultsMask & 128) != 0 ? null : longContent);
    }

    /** The defaults of the mask above: enabled, visible, no option group, no long content. */
    public AgreementInfoModel(String checkBoxTag, SpannableString content, Validation<Boolean> validation, Boolean isChecked) {
        this(checkBoxTag, content, validation, isChecked, true);
    }

    public AgreementInfoModel(String checkBoxTag, SpannableString content, Validation<Boolean> validation, Boolean isChecked, boolean isEnabled) {
        this(checkBoxTag, content, validation, isChecked, isEnabled, Boolean.TRUE, null, null);
    }

    /** The same row, checked (the preselected consent of the profile form). */
    public final AgreementInfoModel asChecked() {
        // Builds a new instance and leaves the original's state unchanged. The content, validation
        // and option list are the same objects, not copies.
        return new AgreementInfoModel(this.checkBoxTag, this.content, this.validation, Boolean.TRUE, this.isEnabled, this.isVisible, this.abortedKvkkData, this.longContent);
    }

    /**
     * Returns the same row with isChecked reset to FALSE, keeping every other field. Unlike the
     * main constructor, it throws when content is null.
     */
    public static AgreementInfoModel copy(AgreementInfoModel model) {
        Boolean isChecked = Boolean.FALSE;
        Boolean isVisible = model.isVisible;

        String checkBoxTag = model.checkBoxTag;
        SpannableString content = model.content;
        Validation<Boolean> validation = model.validation;
        boolean isEnabled = model.isEnabled;
        ArrayList<OpetCheckBox> abortedKvkkData = model.abortedKvkkData;
        String longContent = model.longContent;

        Intrinsics.checkNotNullParameter(checkBoxTag, "checkBoxTag");
        Intrinsics.checkNotNullParameter(content, "content");
        return new AgreementInfoModel(checkBoxTag, content, validation, isChecked, isEnabled, isVisible, abortedKvkkData, longContent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgreementInfoModel)) {
            return false;
        }
        AgreementInfoModel agreementInfoModel = (AgreementInfoModel)other;
        if (!Intrinsics.areEqual(this.checkBoxTag, agreementInfoModel.checkBoxTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, agreementInfoModel.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validation, agreementInfoModel.validation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isChecked, agreementInfoModel.isChecked)) {
            return false;
        }
        if (this.isEnabled != agreementInfoModel.isEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isVisible, agreementInfoModel.isVisible)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abortedKvkkData, agreementInfoModel.abortedKvkkData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longContent, agreementInfoModel.longContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier chain over the eight fields that equals compares, with null fields
        // adding 0 and isEnabled adding 1 or 0.
        int result = this.checkBoxTag.hashCode() * 31;
        result = ((this.content == null ? 0 : this.content.hashCode()) + result) * 31;
        result = (result + (this.validation == null ? 0 : this.validation.hashCode())) * 31;
        result = (result + (this.isChecked == null ? 0 : this.isChecked.hashCode())) * 31;
        result = (result + (this.isEnabled ? 1 : 0)) * 31;
        result = (result + (this.isVisible == null ? 0 : this.isVisible.hashCode())) * 31;
        result = (result + (this.abortedKvkkData == null ? 0 : this.abortedKvkkData.hashCode())) * 31;
        return result + (this.longContent != null ? this.longContent.hashCode() : 0);
    }
}
