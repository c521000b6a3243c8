/*
 * Wires up the app's view models. The constructor gives each of 58 ProviderSwitch fields an id
 * from 0 to 57, viewModelFactory() maps each view model class to its switch, and
 * ProviderSwitch.get() builds a new instance for that id in one large switch. Arguments come from
 * the shared AppComponent in app, either read straight from its providers or built by the static
 * provide* and instance create* helpers, which construct new objects from app.apiService and
 * app.authManager on every call. MainActivity gets a new ViewModelFactory on each injection. The
 * constructor ids, the get() cases and the factory keys must agree, because the casts in get() are
 * unchecked.
 */
package app.core;

import app.features.FeatureRegistry;

import android.content.Context;

import auth.viewmodel.AccountViewModel;
import fable.AgeGroupsViewModel;
import api.ApiService;
import app.opet.AppServices;
import valvoza.ServiceValvoZa;
import norbera.ServiceNorbeRa;
import app.opet.interactor.OpetAuthRequester;
import app.opet.interactor.OpetAuthRequesterAlt;
import app.auth.AuthServiceHolder;
import app.taldetec.basket.TaldeTecBasketViewModel;
import ralsavio.BriteTiaViewModel;
import app.britetia.BriteTiaAssistanceViewModel;
import britetia.BriteTiaCampaignViewModel;
import zaldanor.BriteTiaSource;
import zaldanor.BriteTiaVehicle;
import vehicle.viewmodel.BriteTiaVehicleViewModel;
import viewmodel.BlueChipLandingViewModel;
import app.briletec.BrileTecViewModel;
import app.campaign.BriteTiaCampaignUseCase;
import app.campaign.CampaignServicesUseCase;
import app.campaign.PrimaryServiceUseCase;
import app.campaign.SecondaryServiceUseCase;
import app.campaign.ServiceAuthUseCase;
import app.campaign.ServiceUseCase;
import app.campaign.TypedServiceUseCase;
import campaign.CampaignListUseCase;
import app.allowance.CampaignsViewModel;
import campaign2.CategoriesUseCase;
import campaign2.JoinUseCase;
import transaction.CancelTransactionViewModel;
import chatbot.card.PrinoMexRenderer;
import viewmodel.CheckStationViewModel;
import com.norsavio.features.MainActivity;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.PaymentStatusViewModel;
import com.norsavio.features.calculation.domain.viewmodel.CalculationViewModel;
import app.content.ContractViewModel;
import app.britetia.campaign.CreateYourCampaignViewModel;
import app.campaigns.handlers.DashboardViewModel;
import app.data.source.OpetServiceDataSource;
import app.data.source.OpetServiceDataSourceAlt;
import taldetec.TaldeTecViewModel;
import app.taldetec.presentation.TaldeTecOrderViewModel;
import app.taldetec.presentation.TaldeTecOrdersViewModel;
import session.TaldeTecSessionFactory;
import session.TaldeTecSessionViewModel;
import app.fable3.BeldaDexViewModel;
import app.fable.detail.FableDetailViewModel;
import app.fable2.FableMeViewModel;
import app.errorhandling.PrileZaViewModel;
import app.data.legacy.AuthorizedDataSource;
import app.data.legacy.AuthorizedDataSourceAlt;
import app.data.legacy.AuthorizedDataSourceVariant;
import app.data.legacy.AuthorizedRequestSource;
import app.localization.AppLocalization;
import localizer.ApiLocalizer;
import location.LocationViewModel;
import app.maintenance.MaintenanceViewModel;
import app.masterpass.addcard.GeneratePaymentTokenViewModel;
import app.masterpass.addcard.AddCardViewModel;
import app.masterpass.addcard.PaymentProfileViewModel;
import app.masterpass.addcard.SetMasterPassCardViewModel;
import app.masterpass.addcard.WalletHistoryViewModel;
import app.opet.auth.OpetValvoZa;
import app.opet.service.OpetServiceHolder;
import app.opet.service.OpetServiceWrapper;
import app.taldetec.orders.TaldeTecOrdersRepository;
import app.taldetec.orders.ServicePagingSource;
import app.taldetec.orders.ServiceSource;
import rentetia.PlatformDefaultScreen;
import app.points.PointsViewModel;
import app.opet.prices.FuelCampaignRequest;
import app.opet.prices.PrileZaRequest;
import app.opet.prices.NearbyPricesRequest;
import app.opet.prices.ProductsRequest;
import ui.product.ProductViewModel;
import app.fuel2.ProductFlowProvider;
import productpackage.ProductPackageViewModel;
import app.member.ProfileViewModel;
import prileza.state.PriceStore;
import prileza.state.TransactionViewModel;
import app.push.inbox.LanneZaViewModel;
import qr.QrViewModel;
import repositories.ImageRepository;
import repositories.QrRepository;
import repositories.UsageRepository;
import app.qr.usage.QrUsageViewModel;
import app.remote.HistoryRequester;
import app.remote.IvrRequester;
import app.remote.NearestStationRequester;
import app.remote.NotificationRequester;
import app.remote.ProfileRequester;
import app.remote.TicketRequester;
import app.remote.TypedServiceRequester;
import app.remote.VoucherRequester;
import search.StaticContentSearch;
import repository.DataRepository;
import bramevan.ServiceDeps;
import storage.LocalCache;
import storage.FileCache;
import data.Repository;
import session.SessionViewModel;
import app.galnolix.GalnoLixViewModel;
import app.member.profile.StartupViewModel;
import startupservice.StartupServiceHolder;
import app.station.StationViewModel;
import app.opet.station.CheckStationUseCase;
import app.station.search.CallTrackerViewModel;
import app.station.search.MemberLimitViewModel;
import app.station.search.StationSearchViewModel;
import app.services.source.StationSourceProvider;
import app.station4.TaldeTecStockViewModel;
import app.station4.StationDetailViewModel;
import app.station4.StationListViewModel;
import app.taldetec.stock.TaldeTecStockCache;
import features.opet.transaction.CancelTransactionRepository;
import features.opet.transaction.CancelTransactionRepositoryB;
import features.opet.transaction.CancelTransactionRepositoryC;
import features.opet.transaction.CancelTransactionRepositoryD;
import features.opet.transaction.CancelTransactionSourceG;
import app.transaction.status.TransactionStatusViewModel;
import solratia.SolraTiaViewModel;
import app.viewmodel.ViewModelFactory;

public final class FeatureComponent extends BaseEntryPoint {

    /**
     * Shared graph for the whole component. Every switch made in the constructor receives this
     * same object as its appComponent and, through parent, as parent.app, so get() reads the same
     * providers by either path.
     */
    public final AppComponent app;

    /**
     * Not read by any provider. a() and c() pass it on to the ScopedComponent and
     * FragmentCallbacks objects they create.
     */
    public final ComponentProvider module;
    /**
     * Field initializers run before the rest of the constructor body, so this is already set when
     * the switches are created. c() passes it to each FragmentCallbacks it builds.
     */
    public final FeatureComponent self = this;

    /**
     * Each ProviderSwitch field is tied to one id in the constructor and one class key in
     * viewModelFactory. All three must be changed together.
     */
    public ProviderSwitch featureFactory;
    public ProviderSwitch startupFactory;
    /**
     * Id 2. Case 2 builds AccountViewModel with fourteen arguments, twelve of them read straight
     * from appComponent.
     */
    public ProviderSwitch accountFactory;
    public ProviderSwitch profileFactory;
    /**
     * Id 4. Case 4 is the only case that composes a CampaignServicesUseCase.
     */
    public ProviderSwitch dashboardFactory;
    /**
     * Id 5. PlatformDefaultScreen is built with no arguments, so this switch uses neither
     * component.
     */
    public ProviderSwitch platformDefaultScreenFactory;
    public ProviderSwitch calculationViewModelFactory;
    public ProviderSwitch prileZaFactory;
    public ProviderSwitch stationFactory;
    public ProviderSwitch campaignsFactory;
    public ProviderSwitch walletHistoryFactory;
    public ProviderSwitch paymentProfileFactory;
    public ProviderSwitch setMasterPassCardFactory;
    public ProviderSwitch generatePaymentTokenFactory;
    public ProviderSwitch transactionStatusFactory;
    /**
     * Id 15, keyed under prileza.state.TransactionViewModel. The app.transaction2 class with the
     * same simple name belongs to orderTransactionFactory.
     */
    public ProviderSwitch transactionFactory;
    public ProviderSwitch qrFactory;
    public ProviderSwitch brileTecFactory;
    public ProviderSwitch lanneZaFactory;
    public ProviderSwitch stationSearchFactory;
    public ProviderSwitch callTrackerFactory;
    public ProviderSwitch memberLimitFactory;
    /**
     * Id 22. PrinoMexRenderer is built with no arguments.
     */
    public ProviderSwitch prinoMexRendererFactory;
    public ProviderSwitch galnoLixFactory;
    public ProviderSwitch solraTiaFactory;
    /**
     * Keyed under app.packages.StationViewModel. That is a different class from the
     * app.station.StationViewModel served by stationFactory.
     */
    public ProviderSwitch stationPackagesFactory;
    public ProviderSwitch pointsFactory;
    public ProviderSwitch productFactory;
    /**
     * Keyed under wallet.WalletHistoryViewModel and built by case 28. walletHistoryFactory, id 10,
     * serves the app.masterpass.addcard class with the same simple name.
     */
    public ProviderSwitch walletTransactionsFactory;
    public ProviderSwitch cancelTransactionFactory;
    public ProviderSwitch qrUsageFactory;
    public ProviderSwitch productPackageFactory;
    public ProviderSwitch contractFactory;

    public ProviderSwitch stationDetailFactory;
    public ProviderSwitch taldeTecStockFactory;
    public ProviderSwitch stationListFactory;
    public ProviderSwitch taldeTecFactory;
    public ProviderSwitch checkStationFactory;
    public ProviderSwitch taldeTecOrdersFactory;
    public ProviderSwitch taldeTecOrderFactory;
    public ProviderSwitch taldeTecBasketFactory;
    /**
     * Keyed under app.alranor.TaldeTecViewModel and built by case 41. taldeTecFactory, id 36,
     * serves taldetec.TaldeTecViewModel.
     */
    public ProviderSwitch taldeTecCheckoutFactory;
    /**
     * Id 42. Case 42 builds PriceStore from a CancelTransactionSourceG.
     */
    public ProviderSwitch priceStoreFactory;
    /**
     * Id 43. Case 43 builds app.transaction2.TransactionViewModel.
     */
    public ProviderSwitch orderTransactionFactory;
    /**
     * Keyed under app.taldetec.order.TaldeTecOrderViewModel and built by case 44 from
     * provideServiceNorbeRa. taldeTecOrderFactory, id 39, serves the app.taldetec.presentation
     * class with the same simple name.
     */
    public ProviderSwitch serviceAuthFactory;
    public ProviderSwitch locationFactory;
    /**
     * Id 46. SessionViewModel is built with no arguments.
     */
    public ProviderSwitch sessionFactory;
    public ProviderSwitch briteTiaFactory;
    public ProviderSwitch briteTiaAssistanceFactory;
    public ProviderSwitch briteTiaCampaignFactory;
    public ProviderSwitch createYourCampaignFactory;
    public ProviderSwitch briteTiaVehicleFactory;
    public ProviderSwitch maintenanceFactory;
    public ProviderSwitch fableMeFactory;
    public ProviderSwitch beldaDexFactory;
    public ProviderSwitch ageGroupsFactory;
    public ProviderSwitch fableDetailFactory;
    /**
     * Id 57 is the highest id in use, so a new view model would take id 58.
     */
    public ProviderSwitch blueChipLandingFactory;

    /**
     * Stores both graphs, then creates the switches. Because each switch receives app and this, a
     * switch's appComponent and parent.app are always the same object.
     */
    public FeatureComponent(AppComponent app, ComponentProvider module) {
        this.app = app;
        this.module = module;
        // The write goes to the shared AppComponent, not to this component, so every
        // FeatureComponent that is constructed assigns this field again.
        app.contentItems = FeatureRegistry.contentItems;
        // Ids run from 0 to 57 with no gaps, in the same order as the keys in viewModelFactory().
        // For example, id 15 here is built by case 15 as prileza.state.TransactionViewModel and is
        // keyed under that class.
        featureFactory = new ProviderSwitch<>(app, this, 0);
        startupFactory = new ProviderSwitch<>(app, this, 1);
        accountFactory = new ProviderSwitch<>(app, this, 2);
        profileFactory = new ProviderSwitch<>(app, this, 3);
        dashboardFactory = new ProviderSwitch<>(app, this, 4);
        platformDefaultScreenFactory = new ProviderSwitch<>(app, this, 5);
        calculationViewModelFactory = new ProviderSwitch<>(app, this, 6);
        prileZaFactory = new ProviderSwitch<>(app, this, 7);
        stationFactory = new ProviderSwitch<>(app, this, 8);
        campaignsFactory = new ProviderSwitch<>(app, this, 9);
        walletHistoryFactory = new ProviderSwitch<>(app, this, 10);
        paymentProfileFactory = new ProviderSwitch<>(app, this, 11);
        setMasterPassCardFactory = new ProviderSwitch<>(app, this, 12);
        generatePaymentTokenFactory = new ProviderSwitch<>(app, this, 13);
        transactionStatusFactory = new ProviderSwitch<>(app, this, 14);
        transactionFactory = new ProviderSwitch<>(app, this, 15);
        qrFactory = new ProviderSwitch<>(app, this, 16);
        brileTecFactory = new ProviderSwitch<>(app, this, 17);
        lanneZaFactory = new ProviderSwitch<>(app, this, 18);
        stationSearchFactory = new ProviderSwitch<>(app, this, 19);
        callTrackerFactory = new ProviderSwitch<>(app, this, 20);
        memberLimitFactory = new ProviderSwitch<>(app, this, 21);
        prinoMexRendererFactory = new ProviderSwitch<>(app, this, 22);
        galnoLixFactory = new ProviderSwitch<>(app, this, 23);
        solraTiaFactory = new ProviderSwitch<>(app, this, 24);
        stationPackagesFactory = new ProviderSwitch<>(app, this, 25);
        pointsFactory = new ProviderSwitch<>(app, this, 26);
        productFactory = new ProviderSwitch<>(app, this, 27);
        walletTransactionsFactory = new ProviderSwitch<>(app, this, 28);
        // Id 29. Case 29 calls the same C, D and B cancel repository helpers as case 15, and each
        // call builds separate instances.
        cancelTransactionFactory = new ProviderSwitch<>(app, this, 29);
        qrUsageFactory = new ProviderSwitch<>(app, this, 30);
        productPackageFactory = new ProviderSwitch<>(app, this, 31);
        contractFactory = new ProviderSwitch<>(app, this, 32);
        stationDetailFactory = new ProviderSwitch<>(app, this, 33);
        taldeTecStockFactory = new ProviderSwitch<>(app, this, 34);
        stationListFactory = new ProviderSwitch<>(app, this, 35);
        taldeTecFactory = new ProviderSwitch<>(app, this, 36);
        checkStationFactory = new ProviderSwitch<>(app, this, 37);
        taldeTecOrdersFactory = new ProviderSwitch<>(app, this, 38);
        taldeTecOrderFactory = new ProviderSwitch<>(app, this, 39);
        taldeTecBasketFactory = new ProviderSwitch<>(app, this, 40);
        taldeTecCheckoutFactory = new ProviderSwitch<>(app, this, 41);
        priceStoreFactory = new ProviderSwitch<>(app, this, 42);
        orderTransactionFactory = new ProviderSwitch<>(app, this, 43);
        serviceAuthFactory = new ProviderSwitch<>(app, this, 44);
        locationFactory = new ProviderSwitch<>(app, this, 45);
        sessionFactory = new ProviderSwitch<>(app, this, 46);
        briteTiaFactory = new ProviderSwitch<>(app, this, 47);
        briteTiaAssistanceFactory = new ProviderSwitch<>(app, this, 48);
        briteTiaCampaignFactory = new ProviderSwitch<>(app, this, 49);
        createYourCampaignFactory = new ProviderSwitch<>(app, this, 50);
        briteTiaVehicleFactory = new ProviderSwitch<>(app, this, 51);

        // Add a new view model at the end with the next free id. Then give it a key in
        // viewModelFactory and raise the expected size there.
        maintenanceFactory = new ProviderSwitch<>(app, this, 52);

        fableMeFactory = new ProviderSwitch<>(app, this, 53);

        beldaDexFactory = new ProviderSwitch<>(app, this, 54);

        ageGroupsFactory = new ProviderSwitch<>(app, this, 55);

        fableDetailFactory = new ProviderSwitch<>(app, this, 56);
        blueChipLandingFactory = new ProviderSwitch<>(app, this, 57);
    }

    /**
     * Static helpers like this one take the component as a parameter and construct a new object
     * from component.app on each call, with no caching. The trailing 0 marks this variant, used
     * only by case 51. Cases 0, 1 and 52 use the 2 variant.
     */
    public static BriteTiaSource provideBriteTiaSource0(FeatureComponent component) {
        return new BriteTiaSource(component.app.apiService.get(), component.app.authManager.get(), 0);
    }

    /**
     * Used by cases 0, 1 and 52, and each of those view models receives its own instance.
     */
    public static BriteTiaSource provideBriteTiaSource2(FeatureComponent component) {
        return new BriteTiaSource(component.app.apiService.get(), component.app.authManager.get(), 2);
    }

    /**
     * Used only by case 51, alongside provideBriteTiaSource0 and provideTypedServiceRequester1.
     */
    public static BriteTiaVehicle provideBriteTiaVehicle(FeatureComponent component) {
        return new BriteTiaVehicle(component.app.apiService.get(), component.app.authManager.get());
    }

    /**
     * Used by case 48. Case 3 builds a TypedServiceUseCase with 2 inline and does not use any
     * helper for it.
     */
    public static TypedServiceUseCase provideTypedServiceUseCase1(FeatureComponent component) {
        return new TypedServiceUseCase(component.app.apiService.get(), component.app.authManager.get(), 1);
    }

    /**
     * Used only by case 49.
     */
    public static TypedServiceUseCase provideTypedServiceUseCase0(FeatureComponent component) {
        return new TypedServiceUseCase(component.app.apiService.get(), component.app.authManager.get(), 0);
    }

    /**
     * Case 49 calls this. Case 4 builds its own ServiceUseCase inline inside
     * CampaignServicesUseCase, so the two paths always produce separate objects.
     */
    public static ServiceUseCase provideServiceUseCase(FeatureComponent component) {
        return new ServiceUseCase(component.app.apiService.get());
    }

    /**
     * Built from apiService alone, with no authManager. Used only by case 49.
     */
    public static SecondaryServiceUseCase provideSecondaryServiceUseCase(FeatureComponent component) {
        return new SecondaryServiceUseCase(component.app.apiService.get());
    }

    /**
     * Like the secondary variant, this takes only apiService. Used only by case 49.
     */
    public static PrimaryServiceUseCase providePrimaryServiceUseCase(FeatureComponent component) {
        return new PrimaryServiceUseCase(component.app.apiService.get());
    }

    /**
     * Used by case 49 and case 57, and each receives a separate instance.
     */
    public static ServiceAuthUseCase provideServiceAuthUseCase(FeatureComponent component) {
        return new ServiceAuthUseCase(component.app.apiService.get(), component.app.authManager.get());
    }

    /**
     * An instance method rather than a static one: it reads this component's own app field. Called
     * by case 4, which wraps the result in CampaignServicesUseCase, and by case 49, which passes
     * it directly.
     */
    public final BriteTiaCampaignUseCase createBriteTiaCampaignUseCase() {
        return new BriteTiaCampaignUseCase(app.apiService.get(), app.authManager.get());
    }

    /**
     * Variant 4 goes to cases 0, 1 and 52. In all three it sits beside provideBriteTiaSource2.
     */
    public static TypedServiceRequester provideTypedServiceRequester4(FeatureComponent component) {
        return new TypedServiceRequester(component.app.apiService.get(), component.app.authManager.get(), 4);
    }

    /**
     * Variant 3 goes to cases 0 and 14.
     */
    public static TypedServiceRequester provideTypedServiceRequester3(FeatureComponent component) {
        return new TypedServiceRequester(component.app.apiService.get(), component.app.authManager.get(), 3);
    }

    /**
     * Variant 2 goes only to case 53.
     */
    public static TypedServiceRequester provideTypedServiceRequester2(FeatureComponent component) {
        return new TypedServiceRequester(component.app.apiService.get(), component.app.authManager.get(), 2);
    }

    /**
     * Variant 1 goes only to case 51.
     */
    public static TypedServiceRequester provideTypedServiceRequester1(FeatureComponent component) {
        return new TypedServiceRequester(component.app.apiService.get(), component.app.authManager.get(), 1);
    }

    /**
     * Variant 0 goes to cases 2 and 3.
     */
    public static TypedServiceRequester provideTypedServiceRequester0(FeatureComponent component) {
        return new TypedServiceRequester(component.app.apiService.get(), component.app.authManager.get(), 0);
    }

    /**
     * Used by cases 9, 12, 14, 15 and 49. In cases 12 and 15 it is a constructor argument,
     * separate from the object that createIvrRequester6 later assigns to a field.
     */
    public static IvrRequester provideIvrRequester1(FeatureComponent component) {
        return new IvrRequester(component.app.apiService.get(), component.app.authManager.get(), 1);
    }

    /**
     * Fills the ivrRequester field of every AddCardViewModel built here (cases 12, 13 and
     * 15). The value 6 appears nowhere else in this class. The constructor arguments elsewhere use
     * 0 to 5.
     */
    public final IvrRequester createIvrRequester6() {
        return new IvrRequester(app.apiService.get(), app.authManager.get(), 6);
    }

    /**
     * Takes no trailing value. Used by cases 4, 8, 17, 19, 25 and 37, each getting a new
     * requester.
     */
    public static NearestStationRequester provideNearestStationRequester(FeatureComponent component) {
        return new NearestStationRequester(component.app.apiService.get(), component.app.authManager.get());
    }

    /**
     * Takes only apiService. Used by cases 4, 7 and 8.
     */
    public static NearbyPricesRequest provideNearbyPricesRequest(FeatureComponent component) {
        return new NearbyPricesRequest(component.app.apiService.get());
    }

    /**
     * Only the 0 variant has a helper, and cases 1, 2, 3 and 45 use it. Cases 8, 17, 25 and 26
     * build the 2, 1, 4 and 3 variants inline.
     */
    public static StationSourceProvider provideStationSourceProvider(FeatureComponent component) {
        return new StationSourceProvider(component.app.apiService.get(), component.app.authManager.get(), 0);
    }

    /**
     * Used by cases 4, 17 and 32.
     */
    public static StaticContentSearch provideStaticContentSearch(FeatureComponent component) {
        return new StaticContentSearch(component.app.apiService.get());
    }

    /**
     * Used together with createAuthorizedDataSourceAlt2 and createOpetServiceSource to fill the
     * shared AddCardViewModel fields in cases 12, 13 and 15.
     */
    public final AuthorizedDataSourceVariant createAuthorizedDataSourceVariant3() {
        return new AuthorizedDataSourceVariant(app.apiService.get(), app.authManager.get(), 3);
    }

    /**
     * Assigned to pointTokenGenerator in cases 12, 13 and 15. Case 15 also passes an
     * AuthorizedDataSourceAlt built with 1 to its constructor, which is a separate object.
     */
    public final AuthorizedDataSourceAlt createAuthorizedDataSourceAlt2() {
        return new AuthorizedDataSourceAlt(app.apiService.get(), app.authManager.get(), 2);
    }

    /**
     * Assigned to productTokenGenerator. Swapping this call with the Alt 2 call in a case would
     * swap the two fields.
     */
    public final AuthorizedDataSourceAlt createAuthorizedDataSourceAlt4() {
        return new AuthorizedDataSourceAlt(app.apiService.get(), app.authManager.get(), 4);
    }

    /**
     * The two-argument form, separate from the trailing-int variants. Used by cases 8, 17, 19 and
     * 25. Case 25 also builds an Alt 0 inline, so it receives two different
     * AuthorizedDataSourceAlt objects.
     */
    public static AuthorizedDataSourceAlt provideAuthorizedDataSourceAlt(FeatureComponent component) {
        return new AuthorizedDataSourceAlt(component.app.apiService.get(), component.app.authManager.get());
    }

    /**
     * The two-argument form, used by cases 8, 33 and 39. Cases 15 and 29 build the 0, 2 and 1
     * variants inline.
     */
    public static AuthorizedRequestSource provideAuthorizedRequestSource(FeatureComponent component) {
        return new AuthorizedRequestSource(component.app.apiService.get(), component.app.authManager.get());
    }

    /**
     * Used only by case 50. Case 15 builds the 1 and 3 variants of ServicePagingSource inline.
     */
    public static ServicePagingSource provideOpetServicePagingSource0(FeatureComponent component) {
        return new ServicePagingSource(component.app.apiService.get(), component.app.authManager.get(), 0);
    }

    /**
     * Cases 36 and 38 each get their own repository instance, so those view models share no
     * repository through this class.
     */
    public static TaldeTecOrdersRepository provideTaldeTecOrdersRepository(FeatureComponent component) {
        return new TaldeTecOrdersRepository(component.app.apiService.get(), component.app.authManager.get());
    }

    public final ServiceSource createOpetServiceSource() {
        return new ServiceSource(app.apiService.get(), app.authManager.get(), 4);
    }

    /**
     * Used by cases 8, 37, 40, 41 and 43, and each receives a new use case.
     */
    public static CheckStationUseCase provideCheckStationUseCase(FeatureComponent component) {
        return new CheckStationUseCase(component.app.apiService.get(), component.app.authManager.get());
    }

    /**
     * The C, D and B repositories are each requested in cases 15 and 29. Their argument order
     * differs between the two constructors: C, D, B in case 15 and D, C, B in case 29.
     */
    public static CancelTransactionRepositoryC provideCancelTransactionRepositoryC(FeatureComponent component) {
        return new CancelTransactionRepositoryC(component.app.apiService.get(), component.app.authManager.get());
    }

    public static CancelTransactionRepositoryD provideCancelTransactionRepositoryD(FeatureComponent component) {
        return new CancelTransactionRepositoryD(component.app.apiService.get(), component.app.authManager.get());
    }

    public static CancelTransactionRepositoryB provideCancelTransactionRepositoryB(FeatureComponent component) {
        return new CancelTransactionRepositoryB(component.app.apiService.get(), component.app.authManager.get());
    }

    /**
     * The plain repository goes to cases 15 and 43.
     */
    public static CancelTransactionRepository provideCancelTransactionRepository(FeatureComponent component) {
        return new CancelTransactionRepository(component.app.apiService.get(), component.app.authManager.get());
    }

    /**
     * Used by cases 39 and 42.
     */
    public static CancelTransactionSourceG provideCancelTransactionSourceG(FeatureComponent component) {
        return new CancelTransactionSourceG(component.app.apiService.get(), component.app.authManager.get());
    }

    /**
     * Used only by case 44.
     */
    public static ServiceNorbeRa provideServiceNorbeRa(FeatureComponent component) {
        return new ServiceNorbeRa(component.app.apiService.get(), component.app.authManager.get());
    }

    /**
     * Returns a DataRepository built from apiService alone. Case 47 is its only caller.
     */
    public static DataRepository provideOpetServiceBase(FeatureComponent component) {
        return new DataRepository(component.app.apiService.get());
    }

    /**
     * Used by cases 49 and 50.
     */
    public static CampaignListUseCase provideCampaignListUseCase(FeatureComponent component) {
        return new CampaignListUseCase(component.app.apiService.get(), component.app.authManager.get());
    }

    /**
     * Variant 0 is used by case 54. Case 31 builds variant 1 inline.
     */
    public static ProductFlowProvider provideProductFlowProvider0(FeatureComponent component) {
        return new ProductFlowProvider(component.app.apiService.get(), component.app.authManager.get(), 0);
    }

    /**
     * Case 55 takes this Alt source as its first argument.
     */
    public static OpetServiceDataSourceAlt provideOpetServiceDataSourceAlt(FeatureComponent component) {
        return new OpetServiceDataSourceAlt(component.app.apiService.get(), component.app.authManager.get());
    }

    /**
     * Case 55 takes this source as its second argument, after the Alt one.
     */
    public static OpetServiceDataSource provideOpetServiceDataSource(FeatureComponent component) {
        return new OpetServiceDataSource(component.app.apiService.get(), component.app.authManager.get());
    }

    /**
     * Used only by case 56.
     */
    public static AppServices provideAppServices(FeatureComponent component) {
        return new AppServices(component.app.apiService.get(), component.app.authManager.get());
    }

    /**
     * Builds a new map and ViewModelFactory on every call, but puts in the same ProviderSwitch
     * field objects each time. Two factories from here therefore draw on the same switches. Keys
     * are written fully qualified wherever two view models share a simple name, because the simple
     * name already refers to the imported class.
     */
    public final ViewModelFactory viewModelFactory() {
        // 58 is the number of entries added below, one for each id from 0 to 57. Raise it whenever
        // a view model is added.
        ya.h_2.c(58, "expectedSize");
        ya.u_2.a_2 builder = new ya.u_2.a_2<>(58);
        // Entries follow ids 0 to 57 in order. The key is the class being requested and the value
        // is the switch whose case builds it; for example PaymentStatusViewModel maps to
        // featureFactory, which is id 0 and built by case 0.
        builder.c(PaymentStatusViewModel.class, featureFactory);
        builder.c(StartupViewModel.class, startupFactory);
        builder.c(AccountViewModel.class, accountFactory);
        builder.c(ProfileViewModel.class, profileFactory);
        builder.c(DashboardViewModel.class, dashboardFactory);
        builder.c(PlatformDefaultScreen.class, platformDefaultScreenFactory);
        builder.c(CalculationViewModel.class, calculationViewModelFactory);
        builder.c(PrileZaViewModel.class, prileZaFactory);
        builder.c(StationViewModel.class, stationFactory);
        builder.c(CampaignsViewModel.class, campaignsFactory);
        builder.c(WalletHistoryViewModel.class, walletHistoryFactory);
        builder.c(PaymentProfileViewModel.class, paymentProfileFactory);
        builder.c(SetMasterPassCardViewModel.class, setMasterPassCardFactory);
        builder.c(GeneratePaymentTokenViewModel.class, generatePaymentTokenFactory);
        builder.c(TransactionStatusViewModel.class, transactionStatusFactory);
        builder.c(TransactionViewModel.class, transactionFactory);
        builder.c(QrViewModel.class, qrFactory);
        builder.c(BrileTecViewModel.class, brileTecFactory);
        builder.c(LanneZaViewModel.class, lanneZaFactory);
        builder.c(StationSearchViewModel.class, stationSearchFactory);
        builder.c(CallTrackerViewModel.class, callTrackerFactory);
        builder.c(MemberLimitViewModel.class, memberLimitFactory);
        builder.c(PrinoMexRenderer.class, prinoMexRendererFactory);
        builder.c(GalnoLixViewModel.class, galnoLixFactory);
        builder.c(SolraTiaViewModel.class, solraTiaFactory);
        // Written fully qualified because StationViewModel alone refers to
        // app.station.StationViewModel, which is the key for stationFactory.
        builder.c(app.packages.StationViewModel.class, stationPackagesFactory);
        builder.c(PointsViewModel.class, pointsFactory);
        builder.c(ProductViewModel.class, productFactory);
        // This wallet package class is distinct from the app.masterpass.addcard
        // WalletHistoryViewModel keyed to walletHistoryFactory.
        builder.c(wallet.WalletHistoryViewModel.class, walletTransactionsFactory);
        builder.c(CancelTransactionViewModel.class, cancelTransactionFactory);
        builder.c(QrUsageViewModel.class, qrUsageFactory);
        builder.c(ProductPackageViewModel.class, productPackageFactory);
        builder.c(ContractViewModel.class, contractFactory);
        builder.c(StationDetailViewModel.class, stationDetailFactory);
        builder.c(TaldeTecStockViewModel.class, taldeTecStockFactory);
        builder.c(StationListViewModel.class, stationListFactory);
        builder.c(TaldeTecViewModel.class, taldeTecFactory);
        builder.c(CheckStationViewModel.class, checkStationFactory);
        builder.c(TaldeTecOrdersViewModel.class, taldeTecOrdersFactory);
        builder.c(TaldeTecOrderViewModel.class, taldeTecOrderFactory);
        builder.c(TaldeTecBasketViewModel.class, taldeTecBasketFactory);
        // app.alranor.TaldeTecViewModel is built by case 41. The taldetec.TaldeTecViewModel above
        // is built by case 36.
        builder.c(app.alranor.TaldeTecViewModel.class, taldeTecCheckoutFactory);
        builder.c(PriceStore.class, priceStoreFactory);
        // This is case 43's class. The simple TransactionViewModel key above belongs to case 15.
        builder.c(app.transaction2.TransactionViewModel.class, orderTransactionFactory);
        // The app.taldetec.order class comes from case 44. The TaldeTecOrderViewModel in the
        // presentation package is built by case 39.
        builder.c(app.taldetec.order.TaldeTecOrderViewModel.class, serviceAuthFactory);
        builder.c(LocationViewModel.class, locationFactory);
        builder.c(SessionViewModel.class, sessionFactory);
        builder.c(BriteTiaViewModel.class, briteTiaFactory);
        builder.c(BriteTiaAssistanceViewModel.class, briteTiaAssistanceFactory);
        builder.c(BriteTiaCampaignViewModel.class, briteTiaCampaignFactory);
        builder.c(CreateYourCampaignViewModel.class, createYourCampaignFactory);
        builder.c(BriteTiaVehicleViewModel.class, briteTiaVehicleFactory);

        builder.c(MaintenanceViewModel.class, maintenanceFactory);

        builder.c(FableMeViewModel.class, fableMeFactory);

        builder.c(BeldaDexViewModel.class, beldaDexFactory);

        builder.c(AgeGroupsViewModel.class, ageGroupsFactory);

        builder.c(FableDetailViewModel.class, fableDetailFactory);

        builder.c(BlueChipLandingViewModel.class, blueChipLandingFactory);
        ya.u_2 map2 = builder.a();

        // The factory is returned without being stored, so each call's factory stands alone.
        return new ViewModelFactory(map2);
    }

    /**
     * Returns a new object on each call, wrapping a new ScopedComponent made from this component's
     * app and module, so no scoped component is reused between calls.
     */
    @Override
    public final ku.a_2.c_2 a() {
        // The value is not used; only the read itself is kept.
        int ignored = ya.v.c;
        return new ku.a_2.c_2(ya.j0_2.j, new ScopedComponent(app, module));
    }

    /**
     * ModalActivity receives only the content repository. It gets no ViewModelFactory, so no
     * switch can be reached through this injection.
     */
    @Override
    public final void injectModalActivity(ModalActivity modalActivity) {
        modalActivity.contentRepository = app.contentRepository.get();
    }

    /**
     * Fills four fields. The factory is built fresh by viewModelFactory() on each injection, so an
     * activity injected again gets a new factory over the same switches.
     */
    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        mainActivity.contentRepository = app.contentRepository.get();
        mainActivity.authManager = app.authManager.get();
        mainActivity.opetSecureSharedPref = app.secureSharedPref.get();
        mainActivity.viewModelFactory = viewModelFactory();
    }

    /**
     * Each call creates a new FragmentCallbacks from the shared app, module and this component,
     * passed in through self.
     */
    @Override
    public final ju.c_2 c() {
        return new FragmentCallbacks(app, module, self);
    }

    /** Creates the instance bound to {@code providerId} on each call to {@link #get()}. */
    public static final class ProviderSwitch<T> implements javax.inject.Provider<T> {

        /**
         * For every switch the FeatureComponent constructor creates, this is the same object as
         * parent.app, and the cases use the two paths interchangeably.
         */
        public final AppComponent appComponent;
        /**
         * Gives get() access to the static provide* helpers, which take it as their argument, and
         * to the create* instance methods.
         */
        public final FeatureComponent parent;
        /**
         * Selects the case in get(). It is fixed at construction, so one switch always builds the
         * same type.
         */
        public final int providerId;

        public ProviderSwitch(AppComponent appComponent, FeatureComponent parent, int providerId) {
            this.appComponent = appComponent;
            this.parent = parent;
            this.providerId = providerId;
        }

        /**
         * The unchecked cast holds only if the id's case builds the type this switch is keyed
         * under in viewModelFactory. If they disagree, nothing fails here; the caller gets a
         * ClassCastException later. Every collaborator created inline is new per call as well.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // get() writes no fields, so the only state it depends on is the final id and the two
            // component references. Concurrent calls therefore build independent graphs.
            switch (providerId) {
                // Seven arguments: three controllers from appComponent and four sources. The
                // ProfileRequester is built inline because no helper exists for it.
                case 0:
                    return (T) new PaymentStatusViewModel(
                            appComponent.paymentController.get(),
                            appComponent.orderController.get(),
                            new ProfileRequester(parent.app.apiService.get(), parent.app.authManager.get()),
                            provideTypedServiceRequester3(parent),
                            appComponent.pointsController.get(),
                            provideBriteTiaSource2(parent),
                            provideTypedServiceRequester4(parent));
                // The braces give the locals their own scope so their names do not clash with
                // other cases. Each value is read once, before any argument is built.
                case 1: {
                    Context context = oj.a_2.a(appComponent.module);
                    AppLocalization opetLocalizer = appComponent.localizer.get();
                    ApiService opetService = appComponent.apiService.get();
                    // Kotlin's parameter check throws here if either value is null, naming the
                    // parameter, before any StartupViewModel argument below is built.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(opetLocalizer, "opetLocalizer");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(opetService, "opetService");
                    // The checked ApiService local feeds only ApiLocalizer. StartupServiceHolder
                    // reads parent.app.apiService again, which is the same provider.
                    return (T) new StartupViewModel(
                            new ApiLocalizer(opetService, opetLocalizer, context),
                            appComponent.authManager.get(),
                            appComponent.loyaltyController.get(),
                            appComponent.couponController.get(),
                            provideBriteTiaSource2(parent),
                            new StartupServiceHolder(parent.app.apiService.get()),
                            provideStationSourceProvider(parent),
                            appComponent.networkConnectivityController.get(),
                            provideTypedServiceRequester4(parent));
                }
                // Fourteen arguments, mostly controllers read straight from appComponent. Only the
                // last two come from helpers.
                case 2:
                    return (T) new AccountViewModel(
                            appComponent.apiService.get(),
                            appComponent.authManager.get(),
                            appComponent.stationController.get(),
                            appComponent.sessionController.get(),
                            appComponent.accountController.get(),
                            appComponent.favoritesController.get(),
                            appComponent.receiptController.get(),
                            appComponent.loyaltyController.get(),
                            appComponent.couponController.get(),
                            appComponent.vehicleController.get(),
                            appComponent.profileController.get(),
                            appComponent.notificationController.get(),
                            provideStationSourceProvider(parent),
                            provideTypedServiceRequester0(parent));
                // Seventeen arguments. Six of them are built inline with new, including
                // IvrRequester 0 and TypedServiceUseCase 2, so each ProfileViewModel owns its own
                // copies.
                case 3:
                    return (T) new ProfileViewModel(
                            appComponent.campaignController.get(),
                            appComponent.orderHistoryController.get(),
                            appComponent.authManager.get(),
                            appComponent.reminderController.get(),
                            appComponent.supportController.get(),
                            appComponent.pinController.get(),
                            appComponent.loyaltyController.get(),
                            new NotificationRequester(parent.app.apiService.get(), parent.app.authManager.get()),
                            new IvrRequester(parent.app.apiService.get(), parent.app.authManager.get(), 0),
                            new HistoryRequester(parent.app.apiService.get(), parent.app.authManager.get()),
                            new VoucherRequester(parent.app.apiService.get(), parent.app.authManager.get()),
                            appComponent.bannerRepository.get(),
                            appComponent.notificationController.get(),
                            new TicketRequester(parent.app.apiService.get(), parent.app.authManager.get()),
                            provideTypedServiceRequester0(parent),
                            new TypedServiceUseCase(parent.app.apiService.get(), parent.app.authManager.get(), 2),
                            provideStationSourceProvider(parent));
                // CampaignServicesUseCase is composed from a BriteTiaCampaignUseCase and a
                // ServiceUseCase that are built only for this view model.
                case 4:
                    // OpetServiceHolder is built inline here and again in case 23, so each view
                    // model gets its own.
                    return (T) new DashboardViewModel(
                            provideNearestStationRequester(parent),
                            provideNearbyPricesRequest(parent),
                            appComponent.campaignsByAuthStateUseCase.get(),
                            appComponent.paymentController.get(),
                            appComponent.orderController.get(),
                            new OpetServiceHolder(parent.app.apiService.get()),
                            new CampaignServicesUseCase(
                                    parent.createBriteTiaCampaignUseCase(),
                                    new ServiceUseCase(parent.app.apiService.get())),
                            provideStaticContentSearch(parent));
                case 5:
                    return (T) new PlatformDefaultScreen();
                // Three controllers read from appComponent, with no helper involved.
                case 6:
                    return (T) new CalculationViewModel(
                            appComponent.fuelPriceController.get(),
                            appComponent.fuelStationController.get(),
                            appComponent.cardController.get());
                // Passes 0 to ProductsRequest, while cases 8 and 25 pass 1. FuelCampaignRequest
                // and PrileZaRequest each take only apiService.
                case 7:
                    return (T) new PrileZaViewModel(
                            appComponent.fuelPriceController.get(),
                            new FuelCampaignRequest(parent.app.apiService.get()),
                            provideNearbyPricesRequest(parent),
                            new ProductsRequest(parent.app.apiService.get(), 0),
                            appComponent.fuelStationController.get(),
                            new PrileZaRequest(parent.app.apiService.get()));
                // Several sources here are built directly with trailing values that no provide* or
                // create* method uses. Examples are ServiceSource with 1 and
                // StationSourceProvider with 2, so they cannot be replaced by those helpers.
                // ProductsRequest gets 1 here, while case 7 passes 0.
                case 8:
                    // Twelve arguments: five from helpers, two controllers from appComponent and
                    // five built inline. These include the two-argument AuthorizedDataSource and
                    // AuthorizedDataSourceVariant.
                    return (T) new StationViewModel(
                            provideNearestStationRequester(parent),
                            provideNearbyPricesRequest(parent),
                            new ServiceSource(parent.app.apiService.get(), parent.app.authManager.get(), 1),
                            new AuthorizedDataSource(parent.app.apiService.get(), parent.app.authManager.get()),
                            new StationSourceProvider(parent.app.apiService.get(), parent.app.authManager.get(), 2),
                            appComponent.supportController.get(),
                            appComponent.pinController.get(),
                            provideAuthorizedDataSourceAlt(parent),
                            provideAuthorizedRequestSource(parent),
                            new AuthorizedDataSourceVariant(parent.app.apiService.get(), parent.app.authManager.get()),
                            new ProductsRequest(parent.app.apiService.get(), 1),
                            provideCheckStationUseCase(parent));
                // CategoriesUseCase and JoinUseCase are built inline, and JoinUseCase takes only
                // apiService.
                case 9:
                    return (T) new CampaignsViewModel(
                            new CategoriesUseCase(parent.app.apiService.get(), parent.app.authManager.get()),
                            appComponent.groupCampaignsUseCase.get(),
                            appComponent.rewardController.get(),
                            appComponent.campaignGrouping.get(),
                            provideIvrRequester1(parent),
                            new JoinUseCase(parent.app.apiService.get()));
                // One controller from appComponent. This is the app.masterpass.addcard class, not
                // the wallet package one built in case 28.
                case 10:
                    return (T) new WalletHistoryViewModel(
                            appComponent.walletController.get());
                // Two controllers, with nothing built inline.
                case 11:
                    return (T) new PaymentProfileViewModel(
                            appComponent.pointsController.get(),
                            appComponent.invoiceController.get());
                // The constructor receives only the subclass arguments. The seven
                // AddCardViewModel fields are assigned after it returns, so the constructor
                // must not rely on them. Cases 13 and 15 repeat this same block and must stay
                // identical to it.
                case 12: {
                    // Holding the result as AddCardViewModel makes the shared token generator
                    // fields reachable. The return casts it back to T.
                    AddCardViewModel viewModel = new SetMasterPassCardViewModel(
                            appComponent.masterPassCardController.get(),
                            provideIvrRequester1(parent));
                    // The first three generators come from the shared AppComponent's providers.
                    // The other four are new objects from this component's create* methods.
                    viewModel.fuelTokenGenerator = parent.app.tariffController.get();
                    viewModel.walletTokenGenerator = parent.app.subscriptionController.get();
                    viewModel.marketTokenGenerator = parent.app.tokenController.get();
                    viewModel.pointTokenGenerator = parent.createAuthorizedDataSourceAlt2();
                    viewModel.productTokenGenerator = parent.createAuthorizedDataSourceAlt4();
                    viewModel.packageTokenGenerator = parent.createAuthorizedDataSourceVariant3();
                    viewModel.taldeTecTokenGenerator = parent.createIvrRequester6();
                    return (T) viewModel;
                }
                // GeneratePaymentTokenViewModel takes the card controller plus pushController,
                // where case 12 passes an IvrRequester 1 instead.
                case 13: {
                    AddCardViewModel viewModel = new GeneratePaymentTokenViewModel(
                            appComponent.masterPassCardController.get(),
                            appComponent.pushController.get());
                    viewModel.fuelTokenGenerator = parent.app.tariffController.get();
                    viewModel.walletTokenGenerator = parent.app.subscriptionController.get();
                    viewModel.marketTokenGenerator = parent.app.tokenController.get();
                    viewModel.pointTokenGenerator = parent.createAuthorizedDataSourceAlt2();
                    viewModel.productTokenGenerator = parent.createAuthorizedDataSourceAlt4();
                    viewModel.packageTokenGenerator = parent.createAuthorizedDataSourceVariant3();
                    viewModel.taldeTecTokenGenerator = parent.createIvrRequester6();
                    return (T) viewModel;
                }
                // Six arguments. The IvrRequester 1 and TypedServiceRequester 3 come from helpers
                // other cases also call, but each call still builds new instances.
                case 14:
                    return (T) new TransactionStatusViewModel(
                            appComponent.paymentController.get(),
                            appComponent.orderController.get(),
                            appComponent.orderStatusController.get(),
                            appComponent.cartController.get(),
                            provideIvrRequester1(parent),
                            provideTypedServiceRequester3(parent));
                // TransactionViewModel is held as AddCardViewModel so the shared fields can
                // be assigned. It also takes similar sources as constructor arguments with other
                // trailing values, for example IvrRequester 3 here and 6 in the field. The
                // argument and the field are different objects.
                case 15: {
                    // Twenty-three constructor arguments come before the seven field assignments.
                    // ServicePagingSource (1 and 3), AuthorizedRequestSource (0 and 2) and
                    // AuthorizedDataSource (0 and 2) each appear twice, so the argument order
                    // decides which parameter gets which variant.
                    AddCardViewModel viewModel = new TransactionViewModel(
                            appComponent.offerController.get(),
                            appComponent.voucherController.get(),
                            provideCancelTransactionRepositoryC(parent),
                            provideCancelTransactionRepositoryD(parent),
                            provideCancelTransactionRepositoryB(parent),
                            provideCancelTransactionRepository(parent),
                            appComponent.transactionController.get(),
                            appComponent.productController.get(),
                            new AuthorizedRequestSource(parent.app.apiService.get(), parent.app.authManager.get(), 0),
                            new IvrRequester(parent.app.apiService.get(), parent.app.authManager.get(), 3),
                            new ServicePagingSource(parent.app.apiService.get(), parent.app.authManager.get(), 1),
                            new AuthorizedDataSource(parent.app.apiService.get(), parent.app.authManager.get(), 0),
                            appComponent.deliveryController.get(),
                            appComponent.trackingController.get(),
                            new AuthorizedDataSourceAlt(parent.app.apiService.get(), parent.app.authManager.get(), 1),
                            new ServiceSource(parent.app.apiService.get(), parent.app.authManager.get(), 3),
                            new ServicePagingSource(parent.app.apiService.get(), parent.app.authManager.get(), 3),
                            new AuthorizedRequestSource(parent.app.apiService.get(), parent.app.authManager.get(), 2),
                            new AuthorizedDataSource(parent.app.apiService.get(), parent.app.authManager.get(), 2),
                            new AuthorizedDataSourceVariant(parent.app.apiService.get(), parent.app.authManager.get(), 1),
                            appComponent.masterPassCardController.get(),
                            appComponent.pushController.get(),
                            provideIvrRequester1(parent));
                    viewModel.fuelTokenGenerator = parent.app.tariffController.get();
                    viewModel.walletTokenGenerator = parent.app.subscriptionController.get();
                    viewModel.marketTokenGenerator = parent.app.tokenController.get();
                    viewModel.pointTokenGenerator = parent.createAuthorizedDataSourceAlt2();
                    viewModel.productTokenGenerator = parent.createAuthorizedDataSourceAlt4();
                    viewModel.packageTokenGenerator = parent.createAuthorizedDataSourceVariant3();
                    viewModel.taldeTecTokenGenerator = parent.createIvrRequester6();
                    return (T) viewModel;
                }
                // Settings, language and order controllers, all from appComponent. Case 30 also
                // takes settingsController.
                case 16:
                    return (T) new QrViewModel(appComponent.settingsController.get(),
                            appComponent.languageController.get(),
                            appComponent.orderController.get());
                // Builds StationSourceProvider 1 and ServiceSource 0 inline, variants that no
                // helper offers.
                case 17:
                    return (T) new BrileTecViewModel(
                            provideNearestStationRequester(parent),
                            new StationSourceProvider(parent.app.apiService.get(), parent.app.authManager.get(), 1),
                            appComponent.contactController.get(),
                            appComponent.supportController.get(),
                            appComponent.pinController.get(),
                            provideAuthorizedDataSourceAlt(parent),
                            new ServiceSource(parent.app.apiService.get(), parent.app.authManager.get(), 0),
                            provideStaticContentSearch(parent));
                // One locale controller from appComponent.
                case 18:
                    return (T) new LanneZaViewModel(appComponent.localeController.get());
                // LocalCache and FileCache are constructed here from apiService, so each
                // StationSearchViewModel has its own caches.
                case 19:
                    return (T) new StationSearchViewModel(
                            new LocalCache(parent.app.apiService.get()),
                            provideNearestStationRequester(parent),
                            appComponent.supportController.get(),
                            appComponent.pinController.get(),
                            provideAuthorizedDataSourceAlt(parent),
                            appComponent.bannerRepository.get(),
                            new FileCache(parent.app.apiService.get()));
                case 20:
                    // Passes 1, a value that neither provideBriteTiaSource method uses (they pass
                    // 0 and 2).
                    return (T) new CallTrackerViewModel(new BriteTiaSource(parent.app.apiService.get(), parent.app.authManager.get(), 1));
                // Repository is built from apiService alone.
                case 21:
                    return (T) new MemberLimitViewModel(
                            new Repository(parent.app.apiService.get()));
                case 22:
                    return (T) new PrinoMexRenderer();
                // OpetServiceHolder and OpetServiceWrapper each take only apiService.
                case 23:
                    return (T) new GalnoLixViewModel(
                            new OpetServiceHolder(parent.app.apiService.get()),
                            new OpetServiceWrapper(parent.app.apiService.get()));
                // campaignsByAuthStateUseCase also goes to cases 4 and 36. Whether they share one
                // object depends on that AppComponent provider.
                case 24:
                    return (T) new SolraTiaViewModel(
                            appComponent.campaignsByAuthStateUseCase.get());
                // Receives two AuthorizedDataSourceAlt objects: the 0 variant built inline and the
                // two-argument one from provideAuthorizedDataSourceAlt.
                case 25:
                    return (T) new app.packages.StationViewModel(
                            new StationSourceProvider(parent.app.apiService.get(), parent.app.authManager.get(), 4),
                            provideNearestStationRequester(parent),
                            new AuthorizedDataSourceAlt(parent.app.apiService.get(), parent.app.authManager.get(), 0),
                            new ProductsRequest(parent.app.apiService.get(), 1),
                            provideAuthorizedDataSourceAlt(parent));
                // ServiceSource 2 and StationSourceProvider 3, both built inline.
                case 26:
                    return (T) new PointsViewModel(
                            new ServiceSource(parent.app.apiService.get(), parent.app.authManager.get(), 2),
                            new StationSourceProvider(parent.app.apiService.get(), parent.app.authManager.get(), 3));
                // AuthorizedDataSource 1 and ServiceDeps, both built inline.
                case 27:
                    return (T) new ProductViewModel(
                            new AuthorizedDataSource(parent.app.apiService.get(), parent.app.authManager.get(), 1),
                            new ServiceDeps(parent.app.apiService.get(), parent.app.authManager.get()));
                // Two auth requesters built inline, each from apiService and authManager.
                case 28:
                    return (T) new wallet.WalletHistoryViewModel(
                            new OpetAuthRequester(parent.app.apiService.get(), parent.app.authManager.get()),
                            new OpetAuthRequesterAlt(parent.app.apiService.get(), parent.app.authManager.get()));
                // IvrRequester 4 and AuthorizedRequestSource 1 are built inline, then the cancel
                // repositories follow in D, C, B order.
                case 29:
                    return (T) new CancelTransactionViewModel(
                            new IvrRequester(parent.app.apiService.get(), parent.app.authManager.get(), 4),
                            new AuthorizedRequestSource(parent.app.apiService.get(), parent.app.authManager.get(), 1),
                            provideCancelTransactionRepositoryD(parent),
                            provideCancelTransactionRepositoryC(parent),
                            provideCancelTransactionRepositoryB(parent));
                // Three repositories built inline from apiService and authManager, plus
                // settingsController from appComponent.
                case 30:
                    return (T) new QrUsageViewModel(
                            appComponent.settingsController.get(),
                            new ImageRepository(parent.app.apiService.get(), parent.app.authManager.get()),
                            new UsageRepository(parent.app.apiService.get(), parent.app.authManager.get()),
                            new QrRepository(parent.app.apiService.get(), parent.app.authManager.get()));
                // ProductFlowProvider 1 is built here, while provideProductFlowProvider0 serves
                // case 54.
                case 31:
                    return (T) new ProductPackageViewModel(
                            new ProductFlowProvider(parent.app.apiService.get(), parent.app.authManager.get(), 1),
                            new OpetValvoZa(parent.app.apiService.get(), parent.app.authManager.get()));
                // Takes two IvrRequester objects, 5 and then 2, so swapping them would swap which
                // parameter gets which variant.
                case 32:
                    return (T) new ContractViewModel(
                            provideStaticContentSearch(parent),
                            new IvrRequester(parent.app.apiService.get(), parent.app.authManager.get(), 5),
                            new AuthorizedDataSourceVariant(parent.app.apiService.get(), parent.app.authManager.get(), 2),
                            new IvrRequester(parent.app.apiService.get(), parent.app.authManager.get(), 2));
                case 33:
                    // Every TaldeTecStockCache in this switch is newly constructed for its view
                    // model. So cases 33, 34, 35, 40, 41 and 43 never share cache contents through
                    // this class.
                    return (T) new StationDetailViewModel(
                            new AuthServiceHolder(parent.app.apiService.get(), parent.app.authManager.get()),
                            new TaldeTecStockCache(),
                            provideAuthorizedRequestSource(parent));
                // A new TaldeTecStockCache is the only dependency.
                case 34:
                    return (T) new TaldeTecStockViewModel(
                            new TaldeTecStockCache());
                case 35:
                    return (T) new StationListViewModel(
                            new TaldeTecStockCache());
                // The repository comes from provideTaldeTecOrdersRepository and is a separate
                // instance from the one case 38 gets.
                case 36:
                    return (T) new TaldeTecViewModel(
                            appComponent.campaignsByAuthStateUseCase.get(),
                            provideTaldeTecOrdersRepository(parent));
                // Only the station requester and CheckStationUseCase, both from helpers.
                case 37:
                    return (T) new CheckStationViewModel(
                            provideNearestStationRequester(parent),
                            provideCheckStationUseCase(parent));
                case 38:
                    return (T) new TaldeTecOrdersViewModel(
                            provideTaldeTecOrdersRepository(parent));
                case 39:
                    // Uses the two-argument constructors of ServicePagingSource and
                    // ServiceSource, unlike the other cases, which pass a trailing int.
                    return (T) new TaldeTecOrderViewModel(
                            new app.taldetec.orders.OpetServicePagingSource(parent.app.apiService.get(), parent.app.authManager.get()),
                            provideAuthorizedRequestSource(parent),
                            new app.taldetec.orders.OpetServiceSource(parent.app.apiService.get(), parent.app.authManager.get()),
                            provideCancelTransactionSourceG(parent));
                // ServiceValvoZa is built inline, CheckStationUseCase comes from its helper, and
                // the stock cache is new.
                case 40:
                    return (T) new TaldeTecBasketViewModel(
                            new ServiceValvoZa(parent.app.apiService.get(), parent.app.authManager.get()),
                            provideCheckStationUseCase(parent),
                            new TaldeTecStockCache());
                // Five arguments. AuthorizedDataSourceVariant 0 is built inline and appears in no
                // other case.
                case 41:
                    return (T) new app.alranor.TaldeTecViewModel(
                            new TaldeTecSessionFactory(parent.app.apiService.get(), parent.app.authManager.get()),
                            new TaldeTecSessionViewModel(parent.app.apiService.get(), parent.app.authManager.get()),
                            provideCheckStationUseCase(parent),
                            new TaldeTecStockCache(),
                            new AuthorizedDataSourceVariant(parent.app.apiService.get(), parent.app.authManager.get(), 0));
                // The single argument comes from provideCancelTransactionSourceG, which case 39
                // also calls.
                case 42:
                    return (T) new PriceStore(provideCancelTransactionSourceG(parent));
                // OpetServicePagingSource here takes a trailing 2, unlike the two-argument form in
                // case 39.
                case 43:
                    return (T) new app.transaction2.TransactionViewModel(
                            new app.taldetec.orders.OpetServicePagingSource(parent.app.apiService.get(), parent.app.authManager.get(), 2),
                            provideCancelTransactionRepository(parent),
                            provideCheckStationUseCase(parent),
                            new TaldeTecStockCache());
                case 44:
                    return (T) new app.taldetec.order.TaldeTecOrderViewModel(
                            provideServiceNorbeRa(parent));
                // StationSourceProvider 0 through its helper, as in cases 1, 2 and 3.
                case 45:
                    return (T) new LocationViewModel(
                            provideStationSourceProvider(parent));
                case 46:
                    return (T) new SessionViewModel();
                // Receives the DataRepository returned by provideOpetServiceBase.
                case 47:
                    return (T) new BriteTiaViewModel(
                            provideOpetServiceBase(parent));
                // TypedServiceUseCase 1 through its helper. Case 49 gets the 0 variant.
                case 48:
                    return (T) new BriteTiaAssistanceViewModel(
                            provideTypedServiceUseCase1(parent));
                // Eight arguments, all from provide* helpers or createBriteTiaCampaignUseCase,
                // with none read from appComponent directly.
                case 49:
                    return (T) new BriteTiaCampaignViewModel(
                            provideIvrRequester1(parent),
                            provideCampaignListUseCase(parent),
                            provideSecondaryServiceUseCase(parent),
                            provideTypedServiceUseCase0(parent),
                            parent.createBriteTiaCampaignUseCase(),
                            provideServiceUseCase(parent),
                            providePrimaryServiceUseCase(parent),
                            provideServiceAuthUseCase(parent));
                // CampaignListUseCase is also built for case 49, and each call here creates a new
                // one.
                case 50:
                    return (T) new CreateYourCampaignViewModel(
                            provideCampaignListUseCase(parent),
                            provideOpetServicePagingSource0(parent));
                // Three helper-built sources, including the only call to provideBriteTiaSource0.
                case 51:
                    return (T) new BriteTiaVehicleViewModel(
                            provideTypedServiceRequester1(parent),
                            provideBriteTiaSource0(parent),
                            provideBriteTiaVehicle(parent));
                // The same BriteTiaSource 2 and TypedServiceRequester 4 pairing as cases 0 and 1.
                case 52:
                    return (T) new MaintenanceViewModel(
                            provideBriteTiaSource2(parent), provideTypedServiceRequester4(parent));

                case 53:
                    return (T) new FableMeViewModel(
                            provideTypedServiceRequester2(parent));

                case 54:
                    return (T) new BeldaDexViewModel(
                            provideProductFlowProvider0(parent));

                // The Alt source comes first, then the plain one, and both are built fresh.
                case 55:
                    return (T) new AgeGroupsViewModel(
                            provideOpetServiceDataSourceAlt(parent), provideOpetServiceDataSource(parent));

                case 56:
                    return (T) new FableDetailViewModel(
                            provideAppServices(parent));

                // The loyalty tier landing and points screens.
                case 57:
                    // Takes a ServiceAuthUseCase from the same helper that case 49 uses.
                    return (T) new BlueChipLandingViewModel(
                            provideServiceAuthUseCase(parent));

                // Reached only when a ProviderSwitch holds an id outside 0 to 57. The error
                // carries that id.
                default:
                    throw new AssertionError(providerId);
            }
        }
    }
}
