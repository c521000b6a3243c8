/*
 * Wraps MasterPassServices for one user session. The constructor copies a payment-token response
 * into the base class and into MasterPassInfo, then builds one listener per SDK operation. The
 * listeners feed two public, replaceable callbacks. Card-management answers (update user, get
 * cards, link card, account check) go to statusCallback. Payment answers (purchase, resend OTP,
 * validate transaction, register card, delete card) go to transactionCallback. A result that
 * arrives while its callback is null is dropped, so callers must set the matching callback before
 * starting an operation.
 */
package app.masterpass2;

import android.content.Context;

import cardtek.masterpass.MasterPassServices;
import cardtek.masterpass.interfaces.DeleteCardListener;
import cardtek.masterpass.interfaces.LinkCardToClientListener;
import cardtek.masterpass.interfaces.PurchaseListener;
import cardtek.masterpass.interfaces.RegisterCardListener;
import cardtek.masterpass.interfaces.ResendOtpListener;
import cardtek.masterpass.interfaces.UpdateUserListerner;
import cardtek.masterpass.interfaces.ValidateTransactionListener;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.DeleteCardResult;
import cardtek.masterpass.results.PurchaseResult;
import cardtek.masterpass.results.RegisterCardResult;
import cardtek.masterpass.results.ResendOtpResult;
import cardtek.masterpass.results.ValidateTransactionResult;
import cardtek.masterpass.util.MasterPassInfo;
import cardtek.masterpass.util.ValueType;

import com.dratelix.data.model.GeneratePaymentTokenResponse;

import java.util.Objects;

import app.imageloading.TextUtilsKt;
import timber.log.Timber;

public final class MasterPassClient extends MasterPassServices {

    /**
     * Payment-side listeners read this when each answer arrives, so replacing it redirects any
     * answers still outstanding.
     */
    public MasterPassCallback transactionCallback;

    public final CheckMasterPassHandler checkMasterPassListener;

    /**
     * Card-side listeners, including CheckMasterPassHandler and GetCardsHandler through their
     * client reference, read this when each answer arrives.
     */
    public MasterPassCardsCallback statusCallback;

    public final DeleteCardListener deleteCardListener;

    public final GetCardsHandler getCardsListener;

    public final LinkCardToClientListener linkCardListener;

    /**
     * Kept so that sendUserUpdate can apply it again on the base before each update.
     */
    public final String msisdn;

    public final PurchaseListener purchaseListener;

    public final RegisterCardListener registerCardListener;

    public final ResendOtpListener resendOtpListener;

    /**
     * Taken from the response's reference number, or "" when that is absent. It is passed as the
     * user token to updateUser and to getCards.
     */
    public final String userToken;

    public final ValidateTransactionListener validateTransactionListener;

    public final UpdateUserListerner updateUserListener;

    /**
     * Each nullable field of the response falls back to "" before use. So a missing client id,
     * merchant id, token or API address is still set, just empty.
     */
    public MasterPassClient(Context context, String msisdn, GeneratePaymentTokenResponse client) {
        super(context, msisdn);
        this.msisdn = msisdn;
        String referenceNo = client.getReferenceNo();
        this.userToken = referenceNo == null ? "" : referenceNo;
        String clientId = client.getClientId();
        String clientId2 = clientId == null ? "" : clientId;
        // The MasterPassInfo calls are static, so they configure MasterPassInfo itself rather than
        // this instance, and a later client's constructor overwrites them.
        MasterPassInfo.setClientID(clientId2);
        // The macro merchant id is set unless isCustomCommitPurchase is exactly Boolean.TRUE. A
        // null flag counts as not true, so it still sets the id.
        if (!Objects.equals(client.getIsCustomCommitPurchase(), Boolean.TRUE)) {
            String masterId = client.getMacroMerchantId();
            String masterMerchantId = masterId == null ? "" : masterId;
            MasterPassInfo.setMacroMerchantId(masterMerchantId);
        }
        String lastToken = client.getToken();
        String lastToken2 = lastToken == null ? "" : lastToken;
        // Stored on the base; the getCards and updateUser calls read it back through getLastToken.
        setLastToken(lastToken2);
        String baseUrl = client.getApi();
        String baseUrl2 = baseUrl == null ? "" : baseUrl;
        MasterPassInfo.setUrl(baseUrl2);

        // Update-user answers go to statusCallback. Here an OTP prompt is reported as a
        // verify-user status with shouldOpenOtp true and the type from toOtpType.
        this.updateUserListener = new UpdateUserListerner() {
            @Override // cardtek.masterpass.interfaces.UpdateUserListerner
            public void onInternalError(InternalError internalError) {
                if (internalError != null) {
                    MasterPassCardsCallback masterPassCardsCallback = MasterPassClient.this.statusCallback;
                    if (masterPassCardsCallback != null) {
                        String errorCode = internalError.getErrorCode();
                        masterPassCardsCallback.onFailure(
                                new MasterPassFailModel(true, errorCode, TextUtilsKt.mapMasterpassError(internalError.getErrorCode(), internalError.getErrorDesc())));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.UpdateUserListerner
            public void onServiceError(ServiceError serviceError) {
                if (serviceError != null) {
                    MasterPassCardsCallback masterPassCardsCallback = MasterPassClient.this.statusCallback;
                    if (masterPassCardsCallback != null) {
                        String responseCode = serviceError.getResponseCode();
                        masterPassCardsCallback.onFailure(
                                new MasterPassFailModel(false, responseCode, TextUtilsKt.mapMasterpassError(serviceError.getResponseCode(), serviceError.getResponseDesc())));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.UpdateUserListerner
            public void onVerifyUser(ServiceResult serviceResult) {
                if (serviceResult != null) {
                    MasterPassCardsCallback masterPassCardsCallback = MasterPassClient.this.statusCallback;
                    if (masterPassCardsCallback != null) {
                        masterPassCardsCallback.onVerifyUser(new MasterPassStatus(true, MasterPassClient.toOtpType(MasterPassClient.this, serviceResult.getResponseCode())));
                    }
                }
            }
        };
        // Purchase answers go to transactionCallback. Errors become MasterPassFailModel values,
        // with the flag true for internal errors and false for service errors, and text from
        // mapMasterpassError.
        this.purchaseListener = new PurchaseListener() {
            @Override // cardtek.masterpass.interfaces.PurchaseListener
            public void onInternalError(InternalError internalError) {
                if (internalError != null) {
                    MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                    if (masterPassCallback != null) {
                        String errorCode = internalError.getErrorCode();
                        masterPassCallback.onFailure(
                                new MasterPassFailModel(true, errorCode, TextUtilsKt.mapMasterpassError(internalError.getErrorCode(), internalError.getErrorDesc())));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.PurchaseListener
            public void onServiceError(ServiceError serviceError) {
                if (serviceError != null) {
                    MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                    if (masterPassCallback != null) {
                        String responseCode = serviceError.getResponseCode();
                        masterPassCallback.onFailure(
                                new MasterPassFailModel(false, responseCode, TextUtilsKt.mapMasterpassError(serviceError.getResponseCode(), serviceError.getResponseDesc())));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.PurchaseListener
            public void onSuccess(PurchaseResult purchaseResult) {
                if (purchaseResult != null) {
                    String token = purchaseResult.getToken();
                    // A success without a token is ignored completely, so no callback fires for
                    // it.
                    if (token != null) {
                        MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                        if (masterPassCallback != null) {
                            String refNo = purchaseResult.getRefNo();
                            // A null refNo throws NullPointerException here instead of producing a
                            // success. With mask 4, 4 & 2 is 0, so the token is kept and
                            // cardUniqueId is null.
                            Objects.requireNonNull(refNo);
                            masterPassCallback.onSuccess(new MasterPassSuccess(refNo, token, 4));
                        }
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.PurchaseListener
            public void onVerifyUser(ServiceResult serviceResult) {
                if (serviceResult != null) {
                    MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                    if (masterPassCallback != null) {
                        // Payment-side OTP prompts pass only the OtpType, not a MasterPassStatus
                        // as the card-side listeners do.
                        masterPassCallback.onVerifyUser(MasterPassClient.toOtpType(MasterPassClient.this, serviceResult.getResponseCode()));
                    }
                }
            }
        };
        // Resend-OTP answers go to transactionCallback with the same error mapping as purchase.
        this.resendOtpListener = new ResendOtpListener() {
            @Override // cardtek.masterpass.interfaces.ResendOtpListener
            public void onInternalError(InternalError internalError) {
                if (internalError != null) {
                    MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                    if (masterPassCallback != null) {
                        String errorCode = internalError.getErrorCode();
                        masterPassCallback.onFailure(
                                new MasterPassFailModel(true, errorCode, TextUtilsKt.mapMasterpassError(internalError.getErrorCode(), internalError.getErrorDesc())));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.ResendOtpListener
            public void onServiceError(ServiceError serviceError) {
                if (serviceError != null) {
                    MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                    if (masterPassCallback != null) {
                        String responseCode = serviceError.getResponseCode();
                        masterPassCallback.onFailure(
                                new MasterPassFailModel(false, responseCode, TextUtilsKt.mapMasterpassError(serviceError.getResponseCode(), serviceError.getResponseDesc())));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.ResendOtpListener
            public void onSuccess(ResendOtpResult resendOtpResult) {
                if (resendOtpResult != null) {
                    // Success is reported only when the reply's refNo is non-empty. An empty refNo
                    // produces no callback.
                    if (resendOtpResult.getRefNo().length() > 0) {
                        MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                        if (masterPassCallback != null) {
                            // Mask 6 gives 6 & 2 = 2, so the token is dropped. The model carries
                            // an empty refNo and no token or card id, which signals only that the
                            // operation succeeded.
                            masterPassCallback.onSuccess(new MasterPassSuccess("", null, 6));
                        }
                    }
                }
            }
        };
        // Validation answers go to transactionCallback. This is the only success path that uses
        // the three-string constructor, so it is the only one that carries the card's unique id.
        this.validateTransactionListener = new ValidateTransactionListener() {
            @Override // cardtek.masterpass.interfaces.ValidateTransactionListener
            public void onInternalError(InternalError internalError) {
                if (internalError != null) {
                    MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                    if (masterPassCallback != null) {
                        String errorCode = internalError.getErrorCode();
                        masterPassCallback.onFailure(
                                new MasterPassFailModel(true, errorCode, TextUtilsKt.mapMasterpassError(internalError.getErrorCode(), internalError.getErrorDesc())));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.ValidateTransactionListener
            public void onServiceError(ServiceError serviceError) {
                if (serviceError != null) {
                    MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                    if (masterPassCallback != null) {
                        String responseCode = serviceError.getResponseCode();
                        masterPassCallback.onFailure(
                                new MasterPassFailModel(false, responseCode, TextUtilsKt.mapMasterpassError(serviceError.getResponseCode(), serviceError.getResponseDesc())));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.ValidateTransactionListener
            public void onSuccess(ValidateTransactionResult validateTransactionResult) {
                if (validateTransactionResult != null) {
                    MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                    if (masterPassCallback != null) {
                        String token = validateTransactionResult.getToken();
                        String refNo = validateTransactionResult.getRefNo();
                        String cardUniqueId = validateTransactionResult.getCardUniqueId();
                        // Token and card id are passed even when null, but a null refNo throws
                        // NullPointerException.
                        Objects.requireNonNull(refNo);
                        masterPassCallback.onSuccess(new MasterPassSuccess(refNo, token, cardUniqueId));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.ValidateTransactionListener
            public void onVerifyUser(ServiceResult serviceResult) {
                if (serviceResult != null) {
                    MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                    if (masterPassCallback != null) {
                        masterPassCallback.onVerifyUser(MasterPassClient.toOtpType(MasterPassClient.this, serviceResult.getResponseCode()));
                    }
                }
            }
        };
        // Card-registration answers go to transactionCallback. Success is reported only when
        // getResult() is true, and mask 4 keeps the token.
        this.registerCardListener = new RegisterCardListener() {
            @Override // cardtek.masterpass.interfaces.RegisterCardListener
            public void onInternalError(InternalError internalError) {
                if (internalError != null) {
                    MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                    if (masterPassCallback != null) {
                        String errorCode = internalError.getErrorCode();
                        masterPassCallback.onFailure(
                                new MasterPassFailModel(true, errorCode, TextUtilsKt.mapMasterpassError(internalError.getErrorCode(), internalError.getErrorDesc())));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.RegisterCardListener
            public void onServiceError(ServiceError serviceError) {
                if (serviceError != null) {
                    MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                    if (masterPassCallback != null) {
                        String responseCode = serviceError.getResponseCode();
                        masterPassCallback.onFailure(
                                new MasterPassFailModel(false, responseCode, TextUtilsKt.mapMasterpassError(serviceError.getResponseCode(), serviceError.getResponseDesc())));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.RegisterCardListener
            public void onSuccess(RegisterCardResult registerCardResult) {
                if (registerCardResult != null) {
                    if (registerCardResult.getResult()) {
                        MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                        if (masterPassCallback != null) {
                            String refNo = registerCardResult.getRefNo();
                            masterPassCallback.onSuccess(new MasterPassSuccess(refNo, registerCardResult.getToken(), 4));
                        }
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.RegisterCardListener
            public void onVerifyUser(ServiceResult serviceResult) {
                if (serviceResult != null) {
                    MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                    if (masterPassCallback != null) {
                        masterPassCallback.onVerifyUser(MasterPassClient.toOtpType(MasterPassClient.this, serviceResult.getResponseCode()));
                    }
                }
            }
        };
        // Card-deletion answers go to transactionCallback. Like resend OTP, it reports a bare
        // success through mask 6, and only when refNo is non-empty.
        this.deleteCardListener = new DeleteCardListener() {
            @Override // cardtek.masterpass.interfaces.DeleteCardListener
            public void onInternalError(InternalError internalError) {
                if (internalError != null) {
                    MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                    if (masterPassCallback != null) {
                        String errorCode = internalError.getErrorCode();
                        masterPassCallback.onFailure(
                                new MasterPassFailModel(true, errorCode, TextUtilsKt.mapMasterpassError(internalError.getErrorCode(), internalError.getErrorDesc())));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.DeleteCardListener
            public void onServiceError(ServiceError serviceError) {
                if (serviceError != null) {
                    MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                    if (masterPassCallback != null) {
                        String responseCode = serviceError.getResponseCode();
                        masterPassCallback.onFailure(
                                new MasterPassFailModel(false, responseCode, TextUtilsKt.mapMasterpassError(serviceError.getResponseCode(), serviceError.getResponseDesc())));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.DeleteCardListener
            public void onSuccess(DeleteCardResult deleteCardResult) {
                if (deleteCardResult != null) {
                    if (deleteCardResult.getRefNo().length() > 0) {
                        MasterPassCallback masterPassCallback = MasterPassClient.this.transactionCallback;
                        if (masterPassCallback != null) {
                            masterPassCallback.onSuccess(new MasterPassSuccess("", null, 6));
                        }
                    }
                }
            }
        };
        // Both handler objects receive this client before construction finishes. They only store
        // the reference and read its callbacks and tokens later, when answers arrive.
        // getCardsListener is assigned before checkMasterPassListener, whose link-cards branch
        // passes it to getCards.
        this.getCardsListener = new GetCardsHandler(this);
        // Link-card answers go to statusCallback. Both error kinds are also logged through Timber.
        // An OTP prompt is reported as a link-card status with shouldOpenOtp true, not as a
        // verify-user call.
        this.linkCardListener = new LinkCardToClientListener() {
            @Override // cardtek.masterpass.interfaces.LinkCardToClientListener
            public void onInternalError(InternalError internalError) {
                // String concatenation logs "null" for a null error, and then the null check skips
                // the callback.
                Timber.d("internal error on link cards " + internalError);
                if (internalError != null) {
                    MasterPassCardsCallback masterPassCardsCallback = MasterPassClient.this.statusCallback;
                    if (masterPassCardsCallback != null) {
                        String errorCode = internalError.getErrorCode();
                        masterPassCardsCallback.onFailure(
                                new MasterPassFailModel(true, errorCode, TextUtilsKt.mapMasterpassError(internalError.getErrorCode(), internalError.getErrorDesc())));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.LinkCardToClientListener
            public void onServiceError(ServiceError serviceError) {
                Timber.d("server error on link cards " + serviceError);
                if (serviceError != null) {
                    MasterPassCardsCallback masterPassCardsCallback = MasterPassClient.this.statusCallback;
                    if (masterPassCardsCallback != null) {
                        String responseCode = serviceError.getResponseCode();
                        masterPassCardsCallback.onFailure(
                                new MasterPassFailModel(false, responseCode, TextUtilsKt.mapMasterpassError(serviceError.getResponseCode(), serviceError.getResponseDesc())));
                    }
                }
            }

            @Override // cardtek.masterpass.interfaces.LinkCardToClientListener
            public void onVerifyUser(ServiceResult serviceResult) {
                if (serviceResult != null) {
                    MasterPassCardsCallback masterPassCardsCallback = MasterPassClient.this.statusCallback;
                    if (masterPassCardsCallback != null) {
                        masterPassCardsCallback.onLinkCardStatus(new MasterPassStatus(true, MasterPassClient.toOtpType(
                                MasterPassClient.this, serviceResult.getResponseCode())));
                    }
                }
            }
        };
        this.checkMasterPassListener = new CheckMasterPassHandler(this);
    }

    /**
     * Maps a response code to an OtpType by exact string match: "5001" gives BANK_OTP, "5007"
     * BANK_MASTER_PASS_OTP, "5008" MASTER_PASS_OTP and "5010" MASTER_PASS_3D. Any other code, null
     * included, gives OTHER; for example "5009" and "1078" both yield OTHER.
     */
    public static final OtpType toOtpType(MasterPassClient masterPassClient, String responseCode) {
        return Objects.equals(responseCode, "5001") ? OtpType.BANK_OTP
                : Objects.equals(responseCode, "5007") ? OtpType.BANK_MASTER_PASS_OTP
                        : Objects.equals(responseCode, "5008") ? OtpType.MASTER_PASS_OTP
                                : Objects.equals(responseCode, "5010") ? OtpType.MASTER_PASS_3D : OtpType.OTHER;
    }

    /**
     * Sends the given user id to updateUser as a USER_ID value, together with the stored last
     * token and user token. It first applies the constructor's msisdn to the base again, so the
     * update goes out under that number. The answer arrives in updateUserListener.
     */
    public final void sendUserUpdate(String userId) {
        setMsisdn(this.msisdn);
        updateUser(getLastToken(), userId, ValueType.USER_ID, this.userToken, this.updateUserListener);
    }
}
