/*
 * Holds the reply to a payment-token request: merchant, user and client identifiers, a reference
 * number, the token, an api value, a commit flag, an OTP lifetime and an msisdn value. Gson fills
 * the fields through the @SerializedName keys, and callers read them back through getters. Only
 * otpExpiresIn can be changed after parsing. equals, hashCode and toString all walk the same nine
 * fields in declaration order. A field added later has to go into all three so that equal objects
 * still hash alike.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class GeneratePaymentTokenResponse {
    /**
     * Gson reads the annotation value, not the Java field name, as the JSON key. A field can be
     * renamed freely, but the string must stay the same for its value to keep arriving.
     */
    @SerializedName("macroMerchantId")
    private String macroMerchantId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("referenceNo")
    private String referenceNo;
    @SerializedName("token")
    private String token;
    @SerializedName("api")
    private String api;
    /**
     * Boxed Boolean and Integer are used instead of primitives. A key missing from the JSON
     * therefore leaves null rather than false or 0, and callers must check before unboxing.
     */
    @SerializedName("isCustomCommitPurchase")
    private Boolean isCustomCommitPurchase;
    @SerializedName("otpExpiresIn")
    private Integer otpExpiresIn;
    @SerializedName("msisdn")
    private String msisdn;

    public final String getApi() {
        return this.api;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getMacroMerchantId() {
        return this.macroMerchantId;
    }

    public final String getMsisdn() {
        return this.msisdn;
    }

    public final Integer getOtpExpiresIn() {
        return this.otpExpiresIn;
    }

    public final String getReferenceNo() {
        return this.referenceNo;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final Boolean getIsCustomCommitPurchase() {
        return this.isCustomCommitPurchase;
    }

    /**
     * This is the only setter. Passing null makes the object compare and hash as if the value were
     * absent.
     */
    public final void setOtpExpiresIn(Integer otpExpiresIn) {
        this.otpExpiresIn = otpExpiresIn;
    }

    @Override
    public final String toString() {
        // Token and msisdn are written out verbatim, so logging this object prints them.
        StringBuilder sb = a_2.g("GeneratePaymentTokenResponse(macroMerchantId=");
        sb.append(this.macroMerchantId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(", referenceNo=");
        sb.append(this.referenceNo);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", api=");
        sb.append(this.api);
        sb.append(", isCustomCommitPurchase=");
        sb.append(this.isCustomCommitPurchase);
        sb.append(", otpExpiresIn=");
        sb.append(this.otpExpiresIn);
        sb.append(", msisdn=");
        return d_2.e(sb, this.msisdn, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns at once for the same reference. Otherwise each field goes through
        // Intrinsics.areEqual, where two nulls match, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneratePaymentTokenResponse)) {
            return false;
        }

        GeneratePaymentTokenResponse generatePaymentTokenResponse = (GeneratePaymentTokenResponse) obj;

        if (Intrinsics.areEqual(this.macroMerchantId, generatePaymentTokenResponse.macroMerchantId) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.userId, generatePaymentTokenResponse.userId) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.clientId, generatePaymentTokenResponse.clientId) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.referenceNo, generatePaymentTokenResponse.referenceNo) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.token, generatePaymentTokenResponse.token) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.api, generatePaymentTokenResponse.api) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.isCustomCommitPurchase, generatePaymentTokenResponse.isCustomCommitPurchase) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.otpExpiresIn, generatePaymentTokenResponse.otpExpiresIn) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.msisdn, generatePaymentTokenResponse.msisdn) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Zero is what a null field contributes; this local supplies that zero for msisdn on the
        // last step.
        int hashCode = 0;
        // This is a 31-multiplier fold in field order. Example: with every field null except
        // msisdn = "a", each step yields 0 and the last gives 0 * 31 + 97 = 97.
        int result = (this.macroMerchantId == null ? 0 : this.macroMerchantId.hashCode());
        result = (31 * result) + (this.userId == null ? 0 : this.userId.hashCode());
        result = (31 * result) + (this.clientId == null ? 0 : this.clientId.hashCode());
        result = (31 * result) + (this.referenceNo == null ? 0 : this.referenceNo.hashCode());
        result = (31 * result) + (this.token == null ? 0 : this.token.hashCode());
        result = (31 * result) + (this.api == null ? 0 : this.api.hashCode());
        result = (31 * result) + (this.isCustomCommitPurchase == null ? 0 : this.isCustomCommitPurchase.hashCode());
        result = (31 * result) + (this.otpExpiresIn == null ? 0 : this.otpExpiresIn.hashCode());
        result = (result * 31) + (this.msisdn != null ? this.msisdn.hashCode() : hashCode);

        return result;
    }

    /** token under the name some screens read it by. */
    public final String getUserToken() {
        return this.token;
    }
}
