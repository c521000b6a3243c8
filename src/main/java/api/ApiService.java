/*
 * Declares the client's HTTP contract for a Retrofit-style backend. Each abstract method pairs one
 * verb and path with its request parts (path segments, query parameters, a serialized body or
 * multipart parts) and a typed result wrapped as i_2<y_2<…>>. Methods whose result is ResponseBody
 * hand back the raw payload with no model mapping. The market, solratia product, solratia point,
 * fuel and taldetec groups each bind the same per-transaction steps under payment/{trx}: validate,
 * generatetoken, complete and cancel, plus an init that is keyed by trx, by a product code or by a
 * request body. Nothing here enforces an order between those calls; the caller sequences them.
 */
package api;

import com.dratelix.data.model.AbroadCompaniesResponse;
import com.dratelix.data.model.ActivateRequest;
import com.dratelix.data.model.ActivateResponse;
import com.dratelix.data.model.AddFavoriteStationRequest;
import com.dratelix.data.model.AddPlateProductRequest;
import com.dratelix.data.model.ArchivePricesGroupResponse;
import com.dratelix.data.model.BriteTiaAssistanceResponse;
import com.dratelix.data.model.BriteTiaCampaignJoinResponse;
import com.dratelix.data.model.BriteTiaCheckAvailabilityResponse;
import com.dratelix.data.model.BriteTiaCustomerCampaignResponse;
import com.dratelix.data.model.BriteTiaMemberResponse;
import com.dratelix.data.model.BriteTiaSegmentResponse;
import com.dratelix.data.model.BriteTiaVehicleBrandResponse;
import com.dratelix.data.model.BriteTiaVehicleRequest;
import com.dratelix.data.model.BriteTiaVehicleResponse;
import com.dratelix.data.model.BrileTecRequest;
import com.dratelix.data.model.BrileTecUserResponse;
import com.dratelix.data.model.CallTrackerResponse;
import com.dratelix.data.model.CampaignContractResponse;
import com.dratelix.data.model.CampaignsResponse;
import com.dratelix.data.model.CancelTransactionReason;
import com.dratelix.data.model.CategoryResponse;
import com.dratelix.data.model.CategoryType;
import com.dratelix.data.model.CheckFillingResponse;
import com.dratelix.data.model.CheckStationResponse;
import com.dratelix.data.model.CompleteTransactionRequest;
import com.dratelix.data.model.ConsentFormsResponse;
import com.dratelix.data.model.ContactCategoriesResponse;
import com.dratelix.data.model.ContractResponse;
import com.dratelix.data.model.CreateYourCampaignJoinResponse;
import com.dratelix.data.model.CreateYourCampaignRequest;
import com.dratelix.data.model.CreateYourCampaignResponse;
import com.dratelix.data.model.DistrictResponse;
import com.dratelix.data.model.TaldeTecOrderDetailResponse;
import com.dratelix.data.model.TaldeTecOrdersResponse;
import com.dratelix.data.model.TaldeTecPreInitMainResponse;
import com.dratelix.data.model.TaldeTecPreInitRequest;
import com.dratelix.data.model.TaldeTecSettingResponse;
import com.dratelix.data.model.TaldeTecSlotResponse;
import com.dratelix.data.model.TaldeTecStockListResponse;
import com.dratelix.data.model.TaldeTecTransactionResponse;
import com.dratelix.data.model.EncryptedQrResponse;
import com.dratelix.data.model.FableAgeGroupsResponse;
import com.dratelix.data.model.BeldaDexResponse;
import com.dratelix.data.model.FableCategoryDetailsResponse;
import com.dratelix.data.model.FableDetailResponse;
import com.dratelix.data.model.FableStationResponse;
import com.dratelix.data.model.FeatureCategories;
import com.dratelix.data.model.ForceUpdateResponse;
import com.dratelix.data.model.FuelConsumptionResponse;
import com.dratelix.data.model.FuelPriceDistrictResponse;
import com.dratelix.data.model.FuelPriceProvinceResponse;
import com.dratelix.data.model.FuelTransactionResponse;
import com.dratelix.data.model.GeneratePaymentTokenResponse;
import com.dratelix.data.model.InitTaldeTecTransactionRequest;
import com.dratelix.data.model.InitPackageTransactionRequest;
import com.dratelix.data.model.InitProductTransactionRequest;
import com.dratelix.data.model.IvrRequest;
import com.dratelix.data.model.LastUpdateResponse;
import com.dratelix.data.model.LocationInformationResponse;
import com.dratelix.data.model.LoginRequest;
import com.dratelix.data.model.LoginResponse;
import com.dratelix.data.model.MaintenanceResponse;
import com.dratelix.data.model.MarketTransactionResponse;
import com.dratelix.data.model.MarketType;
import com.dratelix.data.model.MemberResponse;
import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.PackageTransactionResponse;
import com.dratelix.data.model.ParticipateToCampaignRequest;
import com.dratelix.data.model.ParticipateToCampaignResponse;
import com.dratelix.data.model.PaymentMemberRequest;
import com.dratelix.data.model.PaymentMemberResponse;
import com.dratelix.data.model.PlateProductResponse;
import com.dratelix.data.model.PointListResponse;
import com.dratelix.data.model.PointTransactionResponse;
import com.dratelix.data.model.PreferencesRequest;
import com.dratelix.data.model.PreferencesResponse;
import com.dratelix.data.model.PricesGroupResponse;
import com.dratelix.data.model.ProductGroupResponse;
import com.dratelix.data.model.ProductPackageListResponse;
import com.dratelix.data.model.ProductTransactionResponse;
import com.dratelix.data.model.ProvinceAndDistrictResponse;
import com.dratelix.data.model.ProvinceResponse;
import com.dratelix.data.model.QRCheckResponse;
import com.dratelix.data.model.QrCheckRequest;
import com.dratelix.data.model.RefreshInitTransactionResponse;
import com.dratelix.data.model.RegisterRequest;
import com.dratelix.data.model.RegisterResponse;
import com.dratelix.data.model.SetMasterPassCardAuthRequest;
import com.dratelix.data.model.SetMasterPassCardRequest;
import com.dratelix.data.model.GalnoLixByIdResponse;
import com.dratelix.data.model.GalnoLixResponse;
import com.dratelix.data.model.StaticContentResponse;
import com.dratelix.data.model.StationRequest;
import com.dratelix.data.model.StationResponse;
import com.dratelix.data.model.TransactionHistoryResponse;
import com.dratelix.data.model.BramevanUsageTransactionResponse;
import com.dratelix.data.model.UpdateContractRequest;
import com.dratelix.data.model.UpdateContractResponse;
import com.dratelix.data.model.UpdateMemberRequest;
import com.dratelix.data.model.UpdateMemberResponse;
import com.dratelix.data.model.UpdatePictureResponse;
import com.dratelix.data.model.UpsertPlateRequest;
import com.dratelix.data.model.UsagePackageResponse;
import com.dratelix.data.model.UsageProductResponse;
import com.dratelix.data.model.VerifyLoginRequest;
import com.dratelix.data.model.WalletHistoryResponse;
import com.dratelix.data.model.WashServicesListResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import app.retrofit.y_2;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import vv.i_2;

/**
 * Each method binds one HTTP verb and path to a typed result. Most paths start with a slash. The
 * drive-thru, BriteTia member and vehicle, own-campaign, wallet and version-check paths do not, so
 * keep each path's form when editing it. Several solratia product paths are bound by more than
 * one method, so changing one path leaves its twins on the old URL.
 */
public interface ApiService {

    // ==================== Authentication ====================

    @POST("/api/authentication/login")
    i_2<y_2<LoginResponse>> login(@Body LoginRequest request);

    @POST("/api/authentication/login/verify")
    i_2<y_2<ResponseBody>> verifyLogin(@Body VerifyLoginRequest request);

    @POST("/api/authentication/register")
    i_2<y_2<RegisterResponse>> register(@Body RegisterRequest request);

    @POST("/api/authentication/activate")
    i_2<y_2<ActivateResponse>> activate(@Body ActivateRequest request);

    /**
     * Takes no arguments, so every call builds the same URL. The converter must be able to produce
     * an ArrayList of the model, not just a single object.
     */
    @GET("/api/authentication/abroadcompanies")
    i_2<y_2<ArrayList<AbroadCompaniesResponse>>> getAbroadCompanies();

    // ==================== Member ====================

    @GET("/api/me")
    i_2<y_2<MemberResponse>> getMember();

    /**
     * Both dates go out as text exactly as passed, and no date format is imposed here. A null
     * value leaves that parameter out of the query string rather than sending an empty one.
     */
    @GET("/api/me/transactions")
    i_2<y_2<TransactionHistoryResponse>> getTransactionHistory(
            @Query("StartDate") String startDate,
            @Query("EndDate") String endDate
    );

    @PUT("/api/me/v2/{cardNo}")
    i_2<y_2<UpdateMemberResponse>> updateMember(@Path("cardNo") String cardNo, @Body UpdateMemberRequest request);

    @PUT("/api/me/changepicture")
    @Multipart
    i_2<y_2<UpdatePictureResponse>> updateProfilePicture(@Part MultipartBody.Part file);

    /**
     * This contract update has no v2 segment, unlike the member update above. Changing one of the
     * two card-number paths does not move the other.
     */
    @PUT("/api/me/{cardNo}/contract")
    i_2<y_2<UpdateContractResponse>> updateContract(@Path("cardNo") String cardNo, @Body UpdateContractRequest request);

    /**
     * This shares the /api/me path with getMember and differs only in verb, so the two must be
     * edited separately.
     */
    @DELETE("/api/me")
    i_2<y_2<ResponseBody>> deleteMember();

    @POST("/api/me/logout")
    i_2<y_2<ResponseBody>> logout();

    // ==================== Preferences ====================

    @GET("/api/me/preferences/{key}")
    i_2<y_2<PreferencesResponse>> getPreference(@Path("key") String key);

    /**
     * Saving posts the whole request to the collection path, while reading fetches one key through
     * a path segment. A key containing "/" is encoded, not split.
     */
    @POST("/api/me/preferences")
    i_2<y_2<ResponseBody>> savePreferences(@Body PreferencesRequest request);

    // ==================== Static Content ====================

    @GET("/api/staticcontent")
    i_2<y_2<ArrayList<StaticContentResponse>>> getStaticContent(
            @Query("Keyword") String keyword
    );

    /**
     * The method name differs from the galnolix path it calls. Boolean.TRUE goes out as
     * ShowOnMain=true, and a null drops the filter entirely.
     */
    @GET("/api/galnolix")
    i_2<y_2<ArrayList<GalnoLixResponse>>> getSocialResponsibilities(@Query("ShowOnMain") Boolean showOnMain);

    /**
     * The id is a boxed Integer, but because it is a path value a null still throws, e.g.
     * getGalnoLix(null) fails before any request.
     */
    @GET("/api/galnolix/{id}")
    i_2<y_2<GalnoLixByIdResponse>> getGalnoLix(@Path("id") Integer id);

    /**
     * The enum is turned into path text by the converter factory's string conversion, which
     * defaults to toString(). For an enum without an override that is the constant name, so
     * renaming a constant changes the URL.
     */
    @GET("/api/categories/{type}")
    i_2<y_2<ArrayList<CategoryResponse>>> getCategories(@Path("type") CategoryType type);

    @GET("/api/consentforms")
    i_2<y_2<ArrayList<ConsentFormsResponse>>> getConsentForms();

    // ==================== Location ====================

    @GET("/api/locations/provinces")
    i_2<y_2<ArrayList<ProvinceResponse>>> getProvinces();

    /**
     * Province ids are Strings here, while the fuel-price district lookup below takes a primitive
     * int province id.
     */
    @GET("/api/locations/provinces/{id}")
    i_2<y_2<ProvinceResponse>> getProvince(@Path("id") String provinceId);

    @GET("/api/locations/districts/{provinceId}")
    i_2<y_2<ArrayList<DistrictResponse>>> getDistricts(@Path("provinceId") String provinceId);

    /**
     * Both segments are required and positional: swapping the arguments swaps the segments, and
     * nothing checks that they match.
     */
    @GET("/api/locations/{provinceId}/{districtId}")
    i_2<y_2<ProvinceAndDistrictResponse>> getProvinceAndDistrict(@Path("provinceId") String provinceId, @Path("districtId") String districtId);

    // ==================== Stations ====================

    @GET("/api/stations/v2/favorite")
    i_2<y_2<ArrayList<StationResponse>>> getFavoriteStations();

    /**
     * Adding sends the station in a body, removing puts the id in the path, and listing uses the
     * v2 path. Each of the three favorite operations has its own URL shape.
     */
    @POST("/api/stations/favorite")
    i_2<y_2<ResponseBody>> addFavoriteStation(@Body AddFavoriteStationRequest request);

    @DELETE("/api/stations/{id}/favorite")
    i_2<y_2<ResponseBody>> removeFavoriteStation(@Path("id") String stationId);

    /**
     * Despite the create-style name, this posts a StationRequest and receives a list of stations
     * rather than one.
     */
    @POST("/api/stations/v2")
    i_2<y_2<ArrayList<StationResponse>>> createStation(@Body StationRequest request);

    /**
     * The coordinates are boxed Doubles rendered with toString(), so 41.0 goes out as
     * Latitude=41.0, and a null coordinate is omitted.
     */
    @GET("/api/stations/{id}/location")
    i_2<y_2<LocationInformationResponse>> getStationLocation(
            @Path("id") String stationId,
            @Query("Latitude") Double latitude,
            @Query("Longitude") Double longitude
    );

    /**
     * Unlike the station-location and price-by-location calls, coordinates here are Strings, so
     * the caller controls their formatting. A null feature filter is dropped from the query.
     */
    @GET("/api/stations/v2/nearest")
    i_2<y_2<ArrayList<NearestStationResponse>>> getNearestStations(
            @Query("Latitude") String latitude,
            @Query("Longitude") String longitude,
            @Query("FeatureCode") String featureCode,
            @Query("FeatureType") String featureType
    );

    /**
     * A single station is read through the v2 path, and the {id} segment is encoded as one
     * segment.
     */
    @GET("/api/stations/v2/{id}")
    i_2<y_2<StationResponse>> getStation(@Path("id") String stationId);

    @GET("/api/stations/features")
    i_2<y_2<ArrayList<FeatureCategories>>> getStationFeatures();

    // ==================== Campaigns ====================

    @GET("/api/campaigns/anonymous")
    i_2<y_2<ArrayList<CampaignsResponse>>> getAnonymousCampaigns(
            @Query("CategoryId") Integer categoryId,
            @Query("ShowOnMain") Boolean showOnMain,
            @Query("Keyword") String keyword,
            @Query("CategoryKey") String categoryKey
    );

    /**
     * These are the anonymous campaign filters plus VisibleTo. Retrofit appends query parameters
     * in declaration order and skips the nulls, e.g. only a keyword of "fuel" yields
     * ?Keyword=fuel.
     */
    @GET("/api/campaigns")
    i_2<y_2<ArrayList<CampaignsResponse>>> getCampaigns(
            @Query("VisibleTo") String visibleTo,
            @Query("CategoryId") Integer categoryId,
            @Query("ShowOnMain") Boolean showOnMain,
            @Query("Keyword") String keyword,
            @Query("CategoryKey") String categoryKey
    );

    @GET("/api/campaigns/{id}")
    i_2<y_2<CampaignsResponse>> getCampaign(@Path("id") Integer id);

    /**
     * The contract is a sub-resource of the same campaign id, so both calls must receive the same
     * Integer for one campaign.
     */
    @GET("/api/campaigns/{id}/contract")
    i_2<y_2<CampaignContractResponse>> getCampaignContract(@Path("id") Integer id);

    /**
     * Participation is identified by the request body rather than a campaign id in the path.
     */
    @POST("/api/campaigns/participate")
    i_2<y_2<ParticipateToCampaignResponse>> participateInCampaign(@Body ParticipateToCampaignRequest request);

    // ==================== Health & Version ====================

    @GET("/api/health")
    i_2<y_2<ResponseBody>> checkHealth();

    /**
     * This path sits outside /api. Its leading slash makes Retrofit resolve it from the host root,
     * dropping any path the base URL carries.
     */
    @GET("/maintenance/check")
    i_2<y_2<MaintenanceResponse>> checkMaintenance();

    /**
     * With no leading slash, this path is appended to the base URL's path. A base path of /x/
     * gives /x/api/versioncheck, while /api/health stays at /api/health. The market enum is
     * rendered through the same string conversion as other enum parameters.
     */
    @GET("api/versioncheck")
    i_2<y_2<ForceUpdateResponse>> checkVersion(@Query("VersionNumber") String versionNumber, @Query("Market") MarketType market);

    // ==================== Fuel Prices ====================

    @GET("/api/prileza/provinces")
    i_2<y_2<ArrayList<FuelPriceProvinceResponse>>> getFuelPriceProvinces();

    /**
     * A primitive int can never be null, so the segment is always present. A value of 0 is sent as
     * "0".
     */
    @GET("/api/prileza/provinces/{provinceId}/districts")
    i_2<y_2<ArrayList<FuelPriceDistrictResponse>>> getFuelPriceDistricts(@Path("provinceId") int provinceId);

    /**
     * The province is filtered by a query code here, while the district list above takes it as a
     * path segment.
     */
    @GET("/api/prileza/prices")
    i_2<y_2<ArrayList<PricesGroupResponse>>> getPrileZa(@Query("ProvinceCode") int provinceCode);

    /**
     * Primitive doubles are always sent, rendered like 39.92 as Latitude=39.92. The response is a
     * single price group, not a list.
     */
    @GET("/api/prileza/prices/bylocation")
    i_2<y_2<PricesGroupResponse>> getPricesByLocation(@Query("Latitude") double latitude, @Query("Longitude") double longitude);

    /**
     * The archive is keyed by a district code String, and both dates pass through as
     * caller-formatted text.
     */
    @GET("/api/prileza/prices/archive")
    i_2<y_2<ArrayList<ArchivePricesGroupResponse>>> getArchivePrices(@Query("DistrictCode") String districtCode, @Query("StartDate") String startDate, @Query("EndDate") String endDate);

    /**
     * District codes are Strings while province codes are primitive ints, so the ints and the
     * consumption double are always sent but a null string is omitted. For example,
     * averageFuelConsumption 6.5 produces AverageFuelConsumption=6.5.
     */
    @GET("/api/prileza/fuelconsumption")
    i_2<y_2<FuelConsumptionResponse>> getFuelConsumption(@Query("DepartureDistrictCode") String departureDistrictCode, @Query("DepartureProvinceCode") int departureProvinceCode, @Query("DestinationDistrictCode") String destinationDistrictCode, @Query("DestinationProvinceCode") int destinationProvinceCode, @Query("FuelType") String fuelType, @Query("AverageFuelConsumption") double averageFuelConsumption);

    @GET("/api/prileza/lastupdate")
    i_2<y_2<LastUpdateResponse>> getLastPriceUpdate();

    // ==================== Market ====================

    @POST("/api/market/payment/{trx}/init")
    i_2<y_2<MarketTransactionResponse>> initMarketPayment(@Path("trx") String trx);

    /**
     * Validation returns only a raw body, so the caller decides what counts as success. The same
     * holds for every validate step in this interface.
     */
    @POST("/api/market/payment/{trx}/validate")
    i_2<y_2<ResponseBody>> validateMarketPayment(@Path("trx") String trx);

    /**
     * Every payment group and the wallet return the same GeneratePaymentTokenResponse model, so a
     * change to that model affects all of them.
     */
    @POST("/api/market/payment/{trx}/generatetoken")
    i_2<y_2<GeneratePaymentTokenResponse>> generateMarketToken(@Path("trx") String trx);

    /**
     * Completion pairs the transaction segment with a CompleteTransactionRequest body. The same
     * body type is used by each group's complete step.
     */
    @POST("/api/market/payment/{trx}/complete")
    i_2<y_2<ResponseBody>> completeMarketPayment(@Path("trx") String trx, @Body CompleteTransactionRequest request);

    /**
     * The query name reason is lowercase, unlike the PascalCase names elsewhere. The body is typed
     * Object, so the converter serializes whatever runtime object is passed, and a null body
     * throws before sending.
     */
    @POST("/api/market/payment/{trx}/cancel")
    i_2<y_2<ResponseBody>> cancelMarketPayment(
            @Path("trx") String trx,
            @Query("reason") CancelTransactionReason reason,
            @Body Object forceCancelRequest
    );

    /**
     * No transaction id is sent; the server picks which market payment counts as the last one.
     */
    @GET("/api/market/payment/last")
    i_2<y_2<MarketTransactionResponse>> getLastMarketPayment();

    // ==================== Solratia Product ====================

    @POST("/api/solratia/product/payment/init")
    i_2<y_2<PackageTransactionResponse>> initSolraTiaPackagePayment(@Body InitPackageTransactionRequest request);

    /**
     * This path is the same as initSolraTiaPackagePayment. The body type decides which payload
     * the server receives.
     */
    @POST("/api/solratia/product/payment/init")
    i_2<y_2<ProductTransactionResponse>> initSolraTiaProductPayment(@Body InitProductTransactionRequest request);

    /**
     * The contract type is a free String segment, so no set of allowed values is enforced here.
     */
    @GET("/api/solratia/product/payment/{trx}/contract/{type}")
    i_2<y_2<ContractResponse>> getSolraTiaProductContract(@Path("trx") String trx, @Path("type") String type);

    /**
     * This sends the same request as checkSolraTiaProductPaymentValidation.
     */
    @POST("/api/solratia/product/payment/{trx}/validate")
    i_2<y_2<ResponseBody>> validateSolraTiaProductPayment(@Path("trx") String trx);

    /**
     * This is the same endpoint as validateSolraTiaProductPayment, bound under a second name.
     */
    @POST("/api/solratia/product/payment/{trx}/validate")
    i_2<y_2<ResponseBody>> checkSolraTiaProductPaymentValidation(@Path("trx") String trx);

    /**
     * This sends the same request as generateSolraTiaProductPaymentToken.
     */
    @POST("/api/solratia/product/payment/{trx}/generatetoken")
    i_2<y_2<GeneratePaymentTokenResponse>> generateSolraTiaProductToken(@Path("trx") String trx);

    /**
     * This is the same endpoint as generateSolraTiaProductToken.
     */
    @POST("/api/solratia/product/payment/{trx}/generatetoken")
    i_2<y_2<GeneratePaymentTokenResponse>> generateSolraTiaProductPaymentToken(@Path("trx") String trx);

    /**
     * This sends the same request as confirmSolraTiaProductPayment.
     */
    @POST("/api/solratia/product/payment/{trx}/complete")
    i_2<y_2<ResponseBody>> completeSolraTiaProductPayment(@Path("trx") String trx, @Body CompleteTransactionRequest request);

    /**
     * Refresh returns its own RefreshInitTransactionResponse instead of the init response type.
     */
    @POST("/api/solratia/product/payment/{trx}/refreshinit")
    i_2<y_2<RefreshInitTransactionResponse>> refreshSolraTiaProductPayment(@Path("trx") String trx);

    /**
     * This sends the same request as cancelSolraTiaProductPaymentRetry.
     */
    @POST("/api/solratia/product/payment/{trx}/cancel")
    i_2<y_2<ResponseBody>> cancelSolraTiaProductPayment(
            @Path("trx") String trx,
            @Query("reason") CancelTransactionReason reason,
            @Body Object forceCancelRequest
    );

    /**
     * This is the same endpoint and parameters as cancelSolraTiaProductPayment.
     */
    @POST("/api/solratia/product/payment/{trx}/cancel")
    i_2<y_2<ResponseBody>> cancelSolraTiaProductPaymentRetry(
            @Path("trx") String trx,
            @Query("reason") CancelTransactionReason reason,
            @Body Object forceCancelRequest
    );

    /**
     * This is the same endpoint and body as completeSolraTiaProductPayment.
     */
    @POST("/api/solratia/product/payment/{trx}/complete")
    i_2<y_2<ResponseBody>> confirmSolraTiaProductPayment(@Path("trx") String trx, @Body CompleteTransactionRequest request);

    /**
     * The usage list returns one ProductPackageListResponse object rather than an array.
     */
    @GET("/api/solratia/product/usage")
    i_2<y_2<ProductPackageListResponse>> getSolraTiaProductUsageList();

    /**
     * Usage lookups take a taniTrx rather than the trx used by the payment steps, and split into
     * product and package sub-paths.
     */
    @GET("/api/solratia/product/usage/product/{taniTrx}")
    i_2<y_2<UsageProductResponse>> getSolraTiaProductUsage(@Path("taniTrx") String taniTrx);

    @GET("/api/solratia/product/usage/package/{taniTrx}")
    i_2<y_2<UsagePackageResponse>> getSolraTiaUsagePackage(@Path("taniTrx") String taniTrx);

    /**
     * The history range dates are caller-formatted text, and null bounds are omitted.
     */
    @GET("/api/solratia/product/usage/history")
    i_2<y_2<ArrayList<BramevanUsageTransactionResponse>>> getSolraTiaUsageHistory(@Query("StartDate") String startDate, @Query("EndDate") String endDate);

    /**
     * Void sits directly under /product, not under /payment, and is keyed by taniTrx.
     */
    @POST("/api/solratia/product/{taniTrx}/void")
    i_2<y_2<ResponseBody>> voidSolraTiaProduct(@Path("taniTrx") String taniTrx);

    /**
     * The QR check sends its data in a body, so nothing about the code appears in the URL.
     */
    @POST("/api/solratia/product/qr/check")
    i_2<y_2<QRCheckResponse>> checkSolraTiaQr(@Body QrCheckRequest request);

    // ==================== Solratia Point ====================

    @POST("/api/solratia/point/payment/{productCode}/init")
    i_2<y_2<PointTransactionResponse>> initSolraTiaPointPayment(@Path("productCode") String productCode);

    /**
     * The point init is keyed by a product code in the position where other groups put trx, while
     * the steps from validate onward take a trx.
     */
    @POST("/api/solratia/point/payment/{trx}/validate")
    i_2<y_2<ResponseBody>> validateSolraTiaPointPayment(@Path("trx") String trx);

    @POST("/api/solratia/point/payment/{trx}/generatetoken")
    i_2<y_2<GeneratePaymentTokenResponse>> generateSolraTiaPointToken(@Path("trx") String trx);

    @POST("/api/solratia/point/payment/{trx}/complete")
    i_2<y_2<ResponseBody>> completeSolraTiaPointPayment(@Path("trx") String trx, @Body CompleteTransactionRequest request);

    /**
     * Refresh exists for the point and product groups and for taldetec, but not for market or
     * fuel.
     */
    @POST("/api/solratia/point/payment/{trx}/refreshinit")
    i_2<y_2<RefreshInitTransactionResponse>> refreshSolraTiaPointPayment(@Path("trx") String trx);

    @POST("/api/solratia/point/payment/{trx}/cancel")
    i_2<y_2<ResponseBody>> cancelSolraTiaPointPayment(
            @Path("trx") String trx,
            @Query("reason") CancelTransactionReason reason,
            @Body Object forceCancelRequest
    );

    /**
     * The point products list takes no parameters.
     */
    @GET("/api/solratia/point/products")
    i_2<y_2<ArrayList<PointListResponse>>> getSolraTiaPointProducts();

    /**
     * This mirrors the product contract path under /point, with the same free-text type segment.
     */
    @GET("/api/solratia/point/payment/{trx}/contract/{type}")
    i_2<y_2<ContractResponse>> getSolraTiaPointContract(@Path("trx") String trx, @Path("type") String type);

    // ==================== Solratia Tariffs ====================

    @GET("/api/solratia/product/tariffs/single/{stationCode}")
    i_2<y_2<ArrayList<WashServicesListResponse>>> getSingleWashTariffs(@Path("stationCode") String stationCode);

    /**
     * The package tariffs take no station code, while the single tariffs do, yet both decode to
     * the same WashServicesListResponse list.
     */
    @GET("/api/solratia/product/tariffs/package")
    i_2<y_2<ArrayList<WashServicesListResponse>>> getPackageWashTariffs();

    // ==================== Fuel ====================

    @POST("/api/fuel/payment/{trx}/init")
    i_2<y_2<FuelTransactionResponse>> initZalsaVik(@Path("trx") String trx);

    /**
     * A GET on the bare transaction path reads the fuel payment, while the same path with /init is
     * a POST that starts it.
     */
    @GET("/api/fuel/payment/{trx}")
    i_2<y_2<FuelTransactionResponse>> getZalsaVik(@Path("trx") String trx);

    /**
     * This is the fuel counterpart of the last market payment, again sent with no transaction id.
     */
    @GET("/api/fuel/payment/last")
    i_2<y_2<FuelTransactionResponse>> getLastZalsaVik();

    /**
     * The fuel group has no refreshinit endpoint, unlike the solratia groups and taldetec.
     */
    @POST("/api/fuel/payment/{trx}/validate")
    i_2<y_2<ResponseBody>> validateZalsaVik(@Path("trx") String trx);

    @POST("/api/fuel/payment/{trx}/generatetoken")
    i_2<y_2<GeneratePaymentTokenResponse>> generateZalsaVikToken(@Path("trx") String trx);

    @POST("/api/fuel/payment/{trx}/complete")
    i_2<y_2<ResponseBody>> completeZalsaVik(@Path("trx") String trx, @Body CompleteTransactionRequest request);

    /**
     * Cancel follows the same shape as the market cancel: a lowercase reason query plus an Object
     * body that must not be null.
     */
    @POST("/api/fuel/payment/{trx}/cancel")
    i_2<y_2<ResponseBody>> cancelZalsaVik(
            @Path("trx") String trx,
            @Query("reason") CancelTransactionReason reason,
            @Body Object forceCancelRequest
    );

    /**
     * Checkfilling takes no transaction id.
     */
    @GET("/api/fuel/payment/checkfilling")
    i_2<y_2<CheckFillingResponse>> checkFilling();

    // ==================== Taldetec ====================

    @GET("api/taldetec/check/{stationCode}")
    i_2<y_2<CheckStationResponse>> checkTaldeTecStation(@Path("stationCode") String stationCode);

    /**
     * Every taldetec path is relative, so all of them move with the base URL's path, while the
     * rooted groups stay at the host root.
     */
    @GET("api/taldetec/setting/{key}")
    i_2<y_2<TaldeTecSettingResponse>> getTaldeTecSetting(@Path("key") String key);

    /**
     * The query names stationCode and deliveryDate are lowercase. The result is declared as List
     * rather than ArrayList, so a caller needing ArrayList must copy it.
     */
    @GET("api/taldetec/slot")
    i_2<y_2<List<TaldeTecSlotResponse>>> getTaldeTecSlots(
            @Query("stationCode") String stationCode,
            @Query("deliveryDate") String deliveryDate
    );

    /**
     * Stock is keyed by station code in the path.
     */
    @GET("api/taldetec/stock/{stationCode}")
    i_2<y_2<ArrayList<TaldeTecStockListResponse>>> getTaldeTecStock(@Path("stationCode") String stationCode);

    /**
     * Pre-init and init use different request and response types; the pre-init body is a
     * TaldeTecPreInitRequest.
     */
    @POST("api/taldetec/payment/preinit")
    i_2<y_2<TaldeTecPreInitMainResponse>> preInitTaldeTecPayment(@Body TaldeTecPreInitRequest request);

    @POST("api/taldetec/payment/init")
    i_2<y_2<TaldeTecTransactionResponse>> initTaldeTecPayment(@Body InitTaldeTecTransactionRequest request);

    /**
     * Contract retrieval follows the same trx and free-text type pattern as the solratia groups.
     */
    @GET("api/taldetec/payment/{trx}/contract/{type}")
    i_2<y_2<ContractResponse>> getTaldeTecContract(@Path("trx") String trx, @Path("type") String type);

    @POST("api/taldetec/payment/{trx}/validate")
    i_2<y_2<ResponseBody>> validateTaldeTecPayment(@Path("trx") String trx);

    @POST("api/taldetec/payment/{trx}/generatetoken")
    i_2<y_2<GeneratePaymentTokenResponse>> generateTaldeTecToken(@Path("trx") String trx);

    @POST("api/taldetec/payment/{trx}/complete")
    i_2<y_2<ResponseBody>> completeTaldeTecPayment(@Path("trx") String trx, @Body CompleteTransactionRequest request);

    /**
     * Cancel uses the shared shape; the reason enum goes through the converter's string
     * conversion.
     */
    @POST("api/taldetec/payment/{trx}/cancel")
    i_2<y_2<ResponseBody>> cancelTaldeTecPayment(
            @Path("trx") String trx,
            @Query("reason") CancelTransactionReason reason,
            @Body Object forceCancelRequest
    );

    /**
     * Unlike the other groups, refreshinit is declared here after cancel. Declaration order has no
     * effect on the requests that are built.
     */
    @POST("api/taldetec/payment/{trx}/refreshinit")
    i_2<y_2<RefreshInitTransactionResponse>> refreshTaldeTecPayment(@Path("trx") String trx);

    /**
     * Void takes taniTrx and sits directly under /taldetec, not under /payment.
     */
    @POST("api/taldetec/{taniTrx}/void")
    i_2<y_2<ResponseBody>> voidTaldeTecPayment(@Path("taniTrx") String taniTrx);

    /**
     * A primitive int id is always present, so 0 is sent as a real segment.
     */
    @GET("api/taldetec/transactions/{id}")
    i_2<y_2<TaldeTecOrderDetailResponse>> getTaldeTecOrder(@Path("id") int id);

    @GET("api/taldetec/transactions")
    i_2<y_2<ArrayList<TaldeTecOrdersResponse>>> getTaldeTecOrders(
            @Query("OrderStatus") ArrayList<String> orderStatus,
            @Query("TransactionStartDate") String transactionStartDate,
            @Query("TransactionEndDate") String transactionEndDate
    );

    /**
     * Both trx and the scanned qr are encoded as separate segments, so a "/" in the QR text
     * becomes %2F rather than a new path level.
     */
    @PUT("api/taldetec/order/{trx}/qrcheck/{qr}")
    i_2<y_2<TaldeTecOrderDetailResponse>> checkTaldeTecOrderQr(@Path("trx") String trx, @Path("qr") String qr);

    @PUT("api/taldetec/order/{trx}/take")
    i_2<y_2<ResponseBody>> takeTaldeTecOrder(@Path("trx") String trx);

    // ==================== Plate Products ====================

    @GET("/api/plateproducts/groups")
    i_2<y_2<ArrayList<ProductGroupResponse>>> getPlateProductGroups();

    /**
     * A GET on /plateproducts/get reads the product, while adding it uses a PUT to the collection
     * path below.
     */
    @GET("/api/plateproducts/get")
    i_2<y_2<PlateProductResponse>> getPlateProduct();

    /**
     * The response is a raw body, so no confirmation model is decoded.
     */
    @PUT("/api/plateproducts")
    i_2<y_2<ResponseBody>> addPlateProduct(@Body AddPlateProductRequest request);

    // ==================== Bonus to Plate ====================

    @POST("/api/briletec/upsert")
    i_2<y_2<ResponseBody>> upsertPlate(@Body UpsertPlateRequest request);

    /**
     * The plate is read from a fixed path with no arguments.
     */
    @GET("/api/briletec/plate")
    i_2<y_2<BrileTecUserResponse>> getBrileTecUser();

    /**
     * The method name differs from the bonusto path segment it posts to.
     */
    @POST("/api/briletec/bonusto")
    i_2<y_2<ResponseBody>> brileTec(@Body BrileTecRequest request);

    // ==================== CallCenter ====================

    @GET("/api/callcenter/categories")
    i_2<y_2<ArrayList<ContactCategoriesResponse>>> getContactCategories();

    /**
     * The ticket list takes no filters.
     */
    @GET("/api/callcenter/ticketlist")
    i_2<y_2<ArrayList<CallTrackerResponse>>> getCallTickets();

    /**
     * The IVR notice goes in the body and returns a raw body.
     */
    @POST("/api/callcenter/informivr")
    i_2<y_2<ResponseBody>> informIvr(@Body IvrRequest request);

    @Multipart
    @POST("/api/callcenter/voiceticket")
    i_2<y_2<ResponseBody>> createVoiceTicket(@Part MultipartBody.Part attachment);

    /**
     * Although placed among the call-center methods, this posts to the relative createowncampaigns
     * path.
     */
    @POST("api/createowncampaigns/join")
    i_2<y_2<CreateYourCampaignJoinResponse>> joinOwnCampaign(@Body CreateYourCampaignRequest body);

    /**
     * Each named RequestBody becomes a form-data part under that name, and a null value is skipped
     * rather than sent empty. Every element of the attachment array is added as its own self-named
     * part.
     */
    @Multipart
    @POST("/api/callcenter/ticket")
    i_2<y_2<ResponseBody>> createCallCenterTicket(
            @Part("cardNumber") RequestBody cardNumber,
            @Part("dealerUhk") RequestBody dealerUhk,
            @Part("dealerName") RequestBody dealerName,
            @Part("plate") RequestBody plate,
            @Part("fullName") RequestBody fullName,
            @Part("gsm") RequestBody gsm,
            @Part("description") RequestBody description,
            @Part("subject") RequestBody subject,
            @Part("ticketType") RequestBody ticketType,
            @Part MultipartBody.Part[] attachment
    );

    // ==================== BriteTia ====================

    @GET("api/britetia/advantages")
    i_2<y_2<ArrayList<BriteTiaSegmentResponse>>> getBriteTiaAdvantages();

    /**
     * The BriteTia member path is relative, so it follows the base URL's path.
     */
    @GET("api/britetia/me")
    i_2<y_2<BriteTiaMemberResponse>> getBriteTiaMember();

    /**
     * The rooted bluechipcampaign paths differ in form from the unrooted britetia paths.
     */
    @GET("/api/bluechipcampaign/campaigns")
    i_2<y_2<ArrayList<BriteTiaCustomerCampaignResponse>>> getBriteTiaCampaigns(@Query("ShowOnMain") Boolean showOnMain);

    /**
     * The anonymous campaign list takes the same ShowOnMain filter as the member list, and null
     * drops it.
     */
    @GET("/api/bluechipcampaign/campaigns/anonymous")
    i_2<y_2<ArrayList<BriteTiaCustomerCampaignResponse>>> getAnonymousBriteTiaCampaigns(@Query("ShowOnMain") Boolean showOnMain);

    /**
     * The id is a boxed Integer that must not be null because it fills a path segment.
     */
    @GET("/api/bluechipcampaign/campaigns/{id}")
    i_2<y_2<BriteTiaCustomerCampaignResponse>> getBriteTiaCampaign(@Path("id") Integer id);

    /**
     * Joining is a POST with no body; the campaign id in the path is the only input.
     */
    @POST("/api/bluechipcampaign/campaigns/{id}/join")
    i_2<y_2<BriteTiaCampaignJoinResponse>> joinBriteTiaCampaign(@Path("id") Integer id);

    @GET("api/britetia/me/vehicle")
    i_2<y_2<BriteTiaVehicleResponse>> getBriteTiaVehicle();

    /**
     * Reading and updating the vehicle share one relative path and differ only in verb.
     */
    @PUT("api/britetia/me/vehicle")
    i_2<y_2<ResponseBody>> updateBriteTiaVehicle(@Body BriteTiaVehicleRequest request);

    @GET("api/britetia/vehiclebrand")
    i_2<y_2<ArrayList<BriteTiaVehicleBrandResponse>>> getBriteTiaVehicleBrands();

    /**
     * This path is relative and spelled as shown; renaming it changes the URL the server must
     * match.
     */
    @GET("api/bluechipassitance")
    i_2<y_2<ArrayList<BriteTiaAssistanceResponse>>> getBriteTiaAssistance();

    // ==================== Fables ====================

    @GET("/api/tales")
    i_2<y_2<FableCategoryDetailsResponse>> getTales(
            @Query("CategoryId") Integer categoryId,
            @Query("AgeCategoryId") Integer ageCategoryId
    );

    /**
     * Unlike the tale list, this reads the member's own tales and returns a FableStationResponse.
     */
    @GET("/api/tales/me")
    i_2<y_2<FableStationResponse>> getMyTales();

    @GET("/api/tales/agegroups")
    i_2<y_2<ArrayList<FableAgeGroupsResponse>>> getTalesAgeGroups();

    /**
     * The {id} segment sits beside fixed siblings such as agegroups and categories under
     * /api/tales.
     */
    @GET("/api/tales/{id}")
    i_2<y_2<FableDetailResponse>> getTale(@Path("id") Integer id);

    /**
     * The categories decode as BeldaDexResponse items, not as a Fable-named type.
     */
    @GET("/api/tales/categories")
    i_2<y_2<ArrayList<BeldaDexResponse>>> getTaleCategories();

    // ============ CREATE OWN CAMPAIGNS =======================

    @GET("api/createowncampaigns")
    i_2<y_2<ArrayList<CreateYourCampaignResponse>>> getOwnCampaigns(@Query("isMaster") Boolean isMaster);

    /**
     * A single campaign is read by Integer id, which must be non-null.
     */
    @GET("api/createowncampaigns/{id}")
    i_2<y_2<CreateYourCampaignResponse>> getOwnCampaign(@Path("id") Integer id);

    /**
     * Availability is a POST with an empty body and decodes into a BriteTia-named response type.
     */
    @POST("api/createowncampaigns/checkavailability")
    i_2<y_2<BriteTiaCheckAvailabilityResponse>> checkOwnCampaignAvailability();

    // ==================== Wallet ====================

    @POST("api/wallet/generatetoken")
    i_2<y_2<GeneratePaymentTokenResponse>> generateWalletToken();

    /**
     * The profile is read with GET and updated with PUT on the same relative path.
     */
    @GET("api/wallet/profile")
    i_2<y_2<PaymentMemberResponse>> getWalletProfile();

    @PUT("api/wallet/profile")
    i_2<y_2<ResponseBody>> updateWalletProfile(@Body PaymentMemberRequest request);

    /**
     * SalesType and both dates are free text, and each null one is omitted.
     */
    @GET("api/wallet/history")
    i_2<y_2<ArrayList<WalletHistoryResponse>>> getWalletHistory(
            @Query("SalesType") String salesType,
            @Query("StartDate") String startDate,
            @Query("EndDate") String endDate
    );

    /**
     * Despite the get name, this is a POST with an empty body that returns an EncryptedQrResponse.
     */
    @POST("api/wallet/qr")
    i_2<y_2<EncryptedQrResponse>> getEncryptedQr();

    /**
     * Card authentication posts to a sub-path of the wallet cards endpoint.
     */
    @POST("api/wallet/cards/auth")
    i_2<y_2<ResponseBody>> authenticateMasterPassCard(@Body SetMasterPassCardAuthRequest request);

    /**
     * Adding a card posts a SetMasterPassCardRequest to the cards collection and returns a raw
     * body.
     */
    @POST("api/wallet/cards")
    i_2<y_2<ResponseBody>> addMasterPassCard(@Body SetMasterPassCardRequest request);

}
