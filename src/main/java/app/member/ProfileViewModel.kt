/*
 * Loads and edits a member's profile data for a screen: each public method starts one network or
 * file request on the IO scheduler and reports the outcome as a sealed Success or Failure state,
 * pushed into a subject or live-data field that the screen observes. Most failures carry the
 * Throwable; in loadAbroadCompanies a Failure without an error marks a server status that was not
 * accepted. Districts of the last loaded province are cached so that selectProvince can answer
 * without a request. Loading the member also stores it in AuthManager and restarts one auth-state
 * subscription kept in a top-level field. Every request subscription is registered with the
 * inherited disposables.
 */
package app.member

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.t_2
import app.campaign.TypedServiceUseCase
import app.remote.ContactRequester
import app.remote.DistrictListRequester
import app.remote.HistoryRequester
import app.remote.IvrRequester
import app.remote.MemberInfoRequester
import app.remote.NotificationRequester
import app.remote.OrderRequester
import app.remote.ProvinceListRequester
import app.remote.ReceiptRequester
import app.remote.ReportRequester
import app.remote.TicketRequester
import app.remote.TypedServiceRequester
import app.remote.VoucherRequester
import app.evroren.disposeWith
import rx.handleErrors
import rx.withScheduler
import app.evroren.subscribeOrLog
import app.evroren.subscribeSingle
import app.services.source.StationSourceProvider
import app.share.image.BitmapExporter
import app.sync2.AuthStateCustomerSync
import app.sync2.AuthStateErrorLogger
import app.sync2.CustomerWalletSync
import com.dratelix.data.model.AbroadCompaniesResponse
import com.dratelix.data.model.ConsentFormsResponse
import com.dratelix.data.model.DistrictResponse
import com.dratelix.data.model.MemberResponse
import com.dratelix.data.model.ProvinceAndDistrictResponse
import com.dratelix.data.model.ProvinceResponse
import com.dratelix.data.model.UpdateContractRequest
import com.dratelix.data.model.UpdateContractResponse
import com.dratelix.data.model.UpdateMemberResponse
import com.norsavio.core.platform.StatefulViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import android.graphics.Bitmap
import io.reactivex.rxjava3.core.Single
import java.io.File
import okhttp3.MultipartBody
import app.retrofit.Response
import auth.AuthManager
import io.reactivex.rxjava3.disposables.Disposable

/** The auth-state subscription of the last member profile load, replaced on each load. */
private var authStateSync: Disposable? = null

/**
 * Takes its requesters by constructor; each one used here exposes a service for the call and an
 * errorHandler, which is applied through handleErrors before scheduling. The getDistricts
 * requester serves both the district list and the province-and-district call, and
 * updateUserProfile serves both account deletion and the picture upload.
 */
class ProfileViewModel(
    private val updateUserProfile: ReportRequester,
    private val updateUserContract: OrderRequester,
    @JvmField val authManager: AuthManager,
    private val logoutUser: ContactRequester,
    @JvmField val getProvinceUseCase: ProvinceListRequester,
    private val getDistricts: DistrictListRequester,
    @JvmField val memberRepository: MemberInfoRequester,
    private val fetchMemberUseCase: NotificationRequester?,
    ivrRequester: IvrRequester?,
    private val updateMemberUseCase: HistoryRequester?,
    private val getMemberUseCase: VoucherRequester?,
    private val getBitmapToFile: app.share.image.BitmapExporter,
    private val getAbroadCompanies: ReceiptRequester,
    @JvmField val consentFormsUseCase: TicketRequester,
    private val getConsentUseCase: TypedServiceRequester?,
    private val fileCacheUseCase: app.campaign.TypedServiceUseCase?,
    @JvmField val analyticsUseCase: app.services.source.StationSourceProvider?
) : StatefulViewModel() {
    /**
     * Subjects declared by lazy are created on first access. As PublishSubjects they pass each
     * state only to observers subscribed at that moment and replay nothing, so a screen must
     * subscribe before it starts the matching request.
     */
    val resetSubject by lazy { PublishSubject.create<ClearState>() }
    val provincesSubject by lazy { PublishSubject.create<ProvincesState>() }
    val districtsSubject by lazy { PublishSubject.create<DistrictsState>() }
    val memberUpdateSubject by lazy { PublishSubject.create<MemberUpdateState>() }
    val contractSubject by lazy { PublishSubject.create<ContractUpdateState>() }
    val memberSubject by lazy { PublishSubject.create<MemberState>() }
    val provinceLiveData by lazy { t_2<ProvinceState>() }
    private val exportSubject by lazy { MutableLiveData<ExportState>() }
    val provinceAndDistrictLiveData by lazy { t_2<ProvinceDistrictState>() }
    val exportLiveData by lazy { t_2<ExportState>() }
    val pictureChangeLiveData by lazy { t_2<PictureState>() }
    /**
     * Created eagerly, unlike the lazy subjects around it; the same no-replay rule holds.
     */
    val abroadCompaniesSubject: PublishSubject<AbroadCompaniesState> = PublishSubject.create()
    val resetStateSubject by lazy { PublishSubject.create<ResetState>() }
    @JvmField
    val consentFormsSubject: PublishSubject<ConsentFormsState> = PublishSubject.create()
    val logoutSubject by lazy { PublishSubject.create<LogoutState>() }
    val updateSubject by lazy { PublishSubject.create<UpdateState>() }

    /**
     * Holds the districts of one province only. Each accepted loadDistricts answer replaces it, so
     * switching back to an earlier province loads its districts again.
     */
    private var cachedDistricts: ProvinceDistricts? = null

    var provinces: ArrayList<ProvinceResponse>? = null

    /**
     * Accepts a 204, or any code from 200 to 400 inclusive that has a body; any other answer
     * publishes Failure without an error, and a thrown error publishes Failure with it.
     */
    fun loadAbroadCompanies() {
        withScheduler(getAbroadCompanies.service.getAbroadCompanies().handleErrors(getAbroadCompanies.errorHandler), Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSingle(
                onError = { t: Throwable ->
                    abroadCompaniesSubject.onNext(AbroadCompaniesState.Failure(t))
                },
                onSuccess = { response ->
                    if (response.code() == 204 || (response.body() != null && response.code() in 200..400)) {
                        // For example, a 204 with no body gives an empty list, while a 404 falls
                        // to the else branch below.
                        val abroadCompanies = arrayListOf<AbroadCompaniesResponse>()
                        (response.body() as ArrayList<AbroadCompaniesResponse>?)
                            ?.mapIndexed { _, item -> abroadCompanies.add(item) }
                        // The copy goes out even when it is empty, so screens see Success with
                        // zero items rather than Failure.
                        abroadCompaniesSubject.onNext(
                            AbroadCompaniesState.Success(abroadCompanies)
                        )
                    } else {
                        // No Throwable exists for a rejected status, so error stays null.
                        abroadCompaniesSubject.onNext(
                            AbroadCompaniesState.Failure()
                        )
                    }
                }
            ) disposeWith disposables
    }


    /**
     * On a cache hit Success is published at once, on the caller's thread; otherwise loadDistricts
     * answers later, on the main thread.
     */
    fun selectProvince(provinceId: String) {
        // Reuse the districts already loaded for the same province
        if (cachedDistricts != null &&
            cachedDistricts!!.provinceId == provinceId &&
            cachedDistricts!!.districts != null
        ) {
            districtsSubject.onNext(
                DistrictsState.Success(
                    cachedDistricts!!.districts!!
                )
            )
        } else {
            loadDistricts(provinceId = provinceId)
        }
    }

    /**
     * Only accepted answers publish Success. Any other status sends nothing to districtsSubject
     * and leaves the cache as it was, while a thrown error publishes Failure with the Throwable.
     */
    fun loadDistricts(provinceId: String) {
        withScheduler(getDistricts.service.getDistricts(provinceId).handleErrors(getDistricts.errorHandler), Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSingle(
                onError = { t: Throwable ->
                    districtsSubject.onNext(
                        DistrictsState.Failure(t)
                    )
                },
                onSuccess = { resource: Response<ArrayList<DistrictResponse>> ->
                    if (resource.code() == 204 || (
                                resource.body() != null &&
                                resource.code() in 200..400
                                )
                    ) {
                        // A 204 with no body becomes an empty list, which is still cached and
                        // published.
                        val districts = resource.body() ?: arrayListOf()

                        // The cache is set before publishing, so a subscriber that calls
                        // selectProvince with the same id on receipt gets the cached list.
                        cachedDistricts = ProvinceDistricts(
                            provinceId = provinceId,
                            districts = districts
                        )

                        districtsSubject.onNext(
                            DistrictsState.Success(
                                districts = districts
                            )
                        )
                    }
                }
            ) disposeWith disposables
    }

    /**
     * Has no observeOn(mainThread) step, so memberSubject observers should not assume the main
     * thread. A 204 takes the first branch whatever its body; otherwise a body with a code from
     * 200 to 400 takes the second; any other answer publishes nothing.
     */
    fun loadMemberProfile() {
        withScheduler(memberRepository.service.getMember().handleErrors(memberRepository.errorHandler), Schedulers.io())
            .subscribeSingle(
                onError = { t: Throwable -> memberSubject.onNext(MemberState.Failure(t)) },
                onSuccess = { it: Response<MemberResponse> ->
                    when {
                        it.code() == 204 -> {
                            // On a 204 the body may be null, and that null is stored as the
                            // member.
                            AuthManager.memberModel = it.body()
                            // Disposing the previous subscription first keeps one auth-state
                            // observer alive across sequential loads. The field is top-level, so
                            // it is shared by every instance of this class.
                            authStateSync?.dispose()
                            // The new Disposable is both added to the shared store and kept in
                            // authStateSync, so a later load can dispose just this one without
                            // clearing the store.
                            CustomerWalletSync.sharedStore.add(
                                AuthManager.observeState()
                                    .subscribeOn(Schedulers.io())
                                    .subscribeOrLog(
                                        observer = AuthStateCustomerSync.INSTANCE,
                                        errorLogger = AuthStateErrorLogger.INSTANCE
                                    ).also { sync -> authStateSync = sync }
                            )
                            // Success carries the response's own isSuccessful flag rather than a
                            // fixed true.
                            memberSubject.onNext(MemberState.Success(it.isSuccessful))
                        }
                        // Runs the same steps as the 204 branch.
                        it.body() != null && it.code() in 200..400 -> {

                            AuthManager.memberModel = it.body()
                            authStateSync?.dispose()
                            CustomerWalletSync.sharedStore.add(
                                AuthManager.observeState()
                                    .subscribeOn(Schedulers.io())
                                    .subscribeOrLog(
                                        observer = AuthStateCustomerSync.INSTANCE,
                                        errorLogger = AuthStateErrorLogger.INSTANCE
                                    ).also { sync -> authStateSync = sync }
                            )
                            memberSubject.onNext(MemberState.Success(it.isSuccessful))
                        }
                    }
                }
            ) disposeWith disposables
    }

    /** The member again, as after an update. */
    fun refresh() {
        loadMemberProfile()
    }

    /** The province of the member's address, by its id. */
    fun loadProvince(provinceId: String) {
        // Like loadMemberProfile, this has no observeOn step. A new handler object wrapping this
        // view model is built on each outcome.
        withScheduler(getProvinceUseCase.service.getProvince(provinceId).handleErrors(getProvinceUseCase.errorHandler), Schedulers.io())
            .subscribeSingle(
                onError = { ReportProvinceFailure(this).invoke(it) },
                onSuccess = { ProvinceByIdHandler(this).invoke(it) }
            ) disposeWith disposables
    }

    /** The province and district of the member's address, by their ids. */
    fun loadProvinceAndDistrict(provinceId: String, districtId: String) {
        // Shares the getDistricts requester and its errorHandler with loadDistricts, but never
        // reads or writes cachedDistricts.
        withScheduler(getDistricts.service.getProvinceAndDistrict(provinceId, districtId).handleErrors(getDistricts.errorHandler), Schedulers.io())
            .subscribeSingle(
                onError = { ReportProvinceDistrictFailure(this).invoke(it) },
                onSuccess = { ProvinceAndDistrictHandler(this).invoke(it) }
            ) disposeWith disposables
    }

    /** Saves the member's agreements; a success loads the member again before it is told. */
    fun updateContract(cardNo: String, request: UpdateContractRequest) {
        // Handling of the outcome lives in the handler objects built in each callback; this method
        // only starts the request and registers its subscription.
        withScheduler(updateUserContract.service.updateContract(cardNo, request).handleErrors(updateUserContract.errorHandler), Schedulers.io())
            .subscribeSingle(
                onError = { ReportContractFailure(this).invoke(it) },
                onSuccess = { UpdateContractCheck(this).invoke(it) }
            ) disposeWith disposables
    }

    /** Signs the member out on the server; the session is forgotten once it answers. */
    fun logout() {
        withScheduler(logoutUser.service.logout().handleErrors(logoutUser.errorHandler), Schedulers.io())
            .subscribeSingle(
                onError = { ReportLogoutError(this).invoke(it) },
                onSuccess = { VerifyAndPublish(this).invoke(it) }
            ) disposeWith disposables
    }

    /** Deletes the member's account; the session is forgotten either way. */
    fun deleteAccount() {
        // Uses the same updateUserProfile requester as changePicture, with its errorHandler.
        withScheduler(updateUserProfile.service.deleteMember().handleErrors(updateUserProfile.errorHandler), Schedulers.io())
            .subscribeSingle(
                onError = { ReportClearFailure(this).invoke(it) },
                onSuccess = { PublishClearSuccess(this).invoke(it) }
            ) disposeWith disposables
    }

    /** Writes the picture the member chose to a file of the app's cache, for upload. */
    fun exportBitmap(bitmap: Bitmap, fileNamePrefix: String) {
        // fromCallable defers the file work until subscription, so it runs on the IO scheduler
        // rather than on the caller's thread, and any exception it throws reaches onError.
        val export = Single.fromCallable {
            // File.createTempFile needs a prefix of at least three characters, or it throws
            // IllegalArgumentException, which then reaches onError. Its generated name part keeps
            // repeated exports from overwriting each other.
            val file = File.createTempFile(fileNamePrefix, ".jpg", getBitmapToFile.context.cacheDir)
            // Quality is 90 of 100, and use closes the stream even if compress throws. The file is
            // returned whatever compress answers.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file
        }
        withScheduler(export, Schedulers.io())
            .subscribeSingle(
                onError = { ReportExportFailure(this).invoke(it) },
                onSuccess = { ReportFileSelected(this).invoke(it) }
            ) disposeWith disposables
    }

    /** Sends the member's new picture. */
    fun changePicture(part: MultipartBody.Part) {
        withScheduler(updateUserProfile.service.updateProfilePicture(part).handleErrors(updateUserProfile.errorHandler), Schedulers.io())
            .subscribeSingle(
                onError = { ReportPictureFailure(this).invoke(it) },
                onSuccess = { HandlePictureResponse(this).invoke(it) }
            ) disposeWith disposables
    }

    /**
     * Cleared is a single object, so screens can compare it by identity rather than by value.
     */
    sealed class ResetState {
        object Cleared : ResetState()
        data class Failure(@JvmField val error: Throwable? = null) : ResetState()
    }

    sealed class DistrictsState {
        data class Success(@JvmField val districts: ArrayList<DistrictResponse>) : DistrictsState()
        data class Failure(@JvmField val error: Throwable? = null) : DistrictsState()
    }

    sealed class LogoutState {
        object Success : LogoutState()
        data class Failure(@JvmField val error: Throwable? = null) : LogoutState()
    }

    sealed class ExportState {
        data class Success(@JvmField val file: File) : ExportState()
        data class Failure(@JvmField val error: Throwable? = null) : ExportState()
    }

    /**
     * isSuccess holds the response flag taken in loadMemberProfile.
     */
    sealed class MemberState {
        data class Success(val isSuccess: Boolean) : MemberState()
        data class Failure(@JvmField val error: Throwable? = null) : MemberState()
    }

    sealed class ConsentFormsState {
        /**
         * Unlike DistrictsState, the list here may be null.
         */
        data class Success(@JvmField val consentForms: ArrayList<ConsentFormsResponse>?) : ConsentFormsState()
        data class Failure(@JvmField val error: Throwable? = null) : ConsentFormsState()
    }

    sealed class AbroadCompaniesState {
        data class Success(@JvmField val abroadCompanies: ArrayList<AbroadCompaniesResponse>?) :
            AbroadCompaniesState()

        data class Failure(@JvmField val error: Throwable? = null) : AbroadCompaniesState()
    }

    sealed class PictureState {
        /**
         * isPictureChange defaults to true, so a bare Success() means that the picture changed.
         */
        data class Success(val isPictureChange: Boolean = true) : PictureState()
        data class Failure(@JvmField val error: Throwable? = null) : PictureState()
    }

    sealed class UpdateState {
        data class Success(val isSuccess: Boolean) : UpdateState()
        /**
         * Unlike the other Failure types, error has no default and must be passed, even as null.
         */
        data class Failure(@JvmField val error: Throwable?) : UpdateState()
    }

    sealed class ProvinceDistrictState {
        data class Success(@JvmField val provinceAndDistrict: ProvinceAndDistrictResponse) :
            ProvinceDistrictState()

        data class Failure(@JvmField val error: Throwable? = null) : ProvinceDistrictState()
    }

    sealed class ContractUpdateState {
        data class Success(
            @JvmField val contractResponse: UpdateContractResponse?
        ) : ContractUpdateState()

        data class Failure(@JvmField val error: Throwable? = null) : ContractUpdateState()
    }

    sealed class ProvincesState {
        data class Success(@JvmField val provinces: ArrayList<ProvinceResponse>) : ProvincesState()
        data class Failure(@JvmField val error: Throwable? = null) : ProvincesState()
    }

    sealed class ClearState {
        object Cleared : ClearState()
        data class Failure(@JvmField val error: Throwable? = null) : ClearState()
    }

    /**
     * The key and value of the one-entry district cache. districts is nullable, which is why
     * selectProvince checks it before reuse.
     */
    data class ProvinceDistricts(
        val provinceId: String,
        @JvmField val districts: ArrayList<DistrictResponse>?
    )

    sealed class MemberUpdateState {
        data class Success(@JvmField val member: UpdateMemberResponse?) : MemberUpdateState()
        data class Failure(@JvmField val error: Throwable? = null) : MemberUpdateState()
    }

    sealed class ProvinceState {
        data class Success(@JvmField val province: ProvinceResponse) : ProvinceState()
        data class Failure(@JvmField val error: Throwable? = null) : ProvinceState()
    }
}
