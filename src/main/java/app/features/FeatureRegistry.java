/*
 * Builds a single static list of ContentItem objects by passing an array literal to j_2.y. The
 * array holds one instance of each feature class imported here. It has 66 entries, each of a
 * distinct class created with its no-argument constructor. Because contentItems is a static final
 * field, every entry is constructed during the class initialization of FeatureRegistry, on the
 * first access to the class. The same instances then stay referenced for as long as the class is
 * loaded.
 */
package app.features;

import com.norsavio.features.assistant.presentation.AssistantRoute;
import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesScreen;
import com.norsavio.features.auth.presentation.login.LoginRoute;
import com.norsavio.features.auth.presentation.opetcard.OpetCardRoute;
import com.norsavio.features.auth.presentation.otp.OtpVerifyRoute;
import com.norsavio.features.auth.presentation.register.RegisterRoute;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailRoute;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsRoute;
import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignScreen;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingScreen;
import com.norsavio.features.britetia.point.presentation.BriteTiaPointScreen;
import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentRoute;
import com.norsavio.features.britetia.services.presentation.BriteTiaServicesRoute;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleRoute;
import com.norsavio.features.torrizo.presentation.TorriZoContentItem;
import com.norsavio.features.calculation.presentation.CalculationRoute;
import com.norsavio.features.campaigns.presentation.CampaignDetailsRoute;
import com.norsavio.features.campaigns.presentation.CampaignsRoute;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterLandingRoute;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageRoute;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterPostsRoute;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageRoute;
import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketRoute;
import com.norsavio.features.taldetec.catalog.presentation.SelectCategoryScreen;
import com.norsavio.features.taldetec.catalog.presentation.SelectProductScreen;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecProductDetailScreen;
import com.norsavio.features.taldetec.landing.presentation.JalveVelScreen;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailNavEntry;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrdersNavEntry;
import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectRoute;
import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryRoute;
import com.norsavio.features.fable.landing.presentation.DalsaDexRoute;
import com.norsavio.features.freecontent.presentation.FreeContentFragmentFactory;
import com.norsavio.features.fuelmarket.presentation.FuelMarketDetailRoute;
import com.norsavio.features.fuelmarket.presentation.FuelMarketRoute;
import com.norsavio.features.fuelmarket.presentation.FuelTransactionRoute;
import com.norsavio.features.prileza.presentation.PastPrileZaRoute;
import com.norsavio.features.prileza.presentation.PrileZaRoute;
import com.norsavio.features.maintenance.presentation.MaintenanceRoute;
import com.norsavio.features.maps.presentation.fragment.FavoriteStationsRoute;
import com.norsavio.features.maps.presentation.fragment.NearestStationsRoute;
import com.norsavio.features.maps.presentation.fragment.StationsRoute;
import com.norsavio.features.payment.presentation.MasterPassOtpRoute;
import com.norsavio.features.payment.presentation.PaymentFuelRoute;
import com.norsavio.features.payment.presentation.PaymentMarketRoute;
import com.norsavio.features.payment.presentation.PaymentRoute;
import com.norsavio.features.payment.presentation.PaymentSuccessRoute;
import com.norsavio.features.lanneza.presentation.LanneZaRoute;
import com.norsavio.features.profile.presentation.UserProfileRoute;
import com.norsavio.features.qr.presentation.PayWithQRRoute;
import com.norsavio.features.qr.presentation.QrScanRoute;
import com.norsavio.features.ralmelia.presentation.RalmeLiaRoute;
import com.norsavio.features.galnolix.presentation.GalnoLixRoute;
import com.norsavio.features.bramevan.landing.presentation.BrameVanLandingScreen;
import com.norsavio.features.bramevan.pasttransaction.presentation.BrameVanPastTransactionsRoute;
import com.norsavio.features.bramevan.point.presentation.MelbeRoListScreen;
import com.norsavio.features.bramevan.productlist.presentation.ProductListRoute;
import com.norsavio.features.bramevan.productpackagelist.presentation.ProductPackageListDestination;
import com.norsavio.features.bramevan.qr.presentation.QrDetailDestination;
import com.norsavio.features.bramevan.qr.presentation.QrListDestination;
import com.norsavio.features.bramevan.summary.presentation.PurchaseSummaryRoute;
import com.norsavio.features.bramevan.washservice.presentation.WashingServiceRoute;
import com.norsavio.features.wallet.presentation.WalletAddCardDestination;
import com.norsavio.features.wallet.presentation.WalletCardListDestination;
import com.norsavio.features.wallet.presentation.WalletLandingDestination;
import com.norsavio.features.wallet.presentation.WalletPastTransactionsDestination;

import ff.j_2;

import matcher.ContentItem;

import java.util.List;

/**
 * The class keeps no state other than contentItems and declares no methods, so its only point of
 * use is that field.
 */
public final class FeatureRegistry {
    /**
     * To add a feature, import its class and put a new instance in this array; its type must be
     * assignable to ContentItem or the code will not compile. The array order is the order given
     * to j_2.y. If any constructor here throws, class initialization fails with
     * ExceptionInInitializerError, and later uses of FeatureRegistry raise NoClassDefFoundError. A
     * constructor used here must therefore not do work that can fail. Every entry is shared
     * through this static list, so any mutable state inside an entry is shared by all readers.
     */
    public static final List<ContentItem> contentItems = j_2.y(new ContentItem[]{new LoginRoute(),
            new OtpVerifyRoute(), new RegisterRoute(),
            new FreeContentFragmentFactory(), new RalmeLiaRoute(),
            new OpetCardRoute(),
            new CalculationRoute(),
            new StationsRoute(),
            new NearestStationsRoute(), new UserProfileRoute(),
            new PrileZaRoute(), new PastPrileZaRoute(),
            new AssistantRoute(), new CampaignsRoute(),
            new GalnoLixRoute(),
            new WalletLandingDestination(), new WalletCardListDestination(),
            new PaymentRoute(), new FuelMarketRoute(),
            new FuelMarketDetailRoute(), new PaymentFuelRoute(),
            new FuelTransactionRoute(), new PaymentMarketRoute(),
            new PaymentSuccessRoute(), new MasterPassOtpRoute(),
            new CampaignDetailsRoute(), new PayWithQRRoute(),
            new QrScanRoute(),
            new ContactCenterLandingRoute(),
            new ContactCenterMessageRoute(),
            new ContactCenterPostsRoute(),
            new WalletPastTransactionsDestination(),
            new ContactCenterVoiceMessageRoute(),
            new TorriZoContentItem(), new LanneZaRoute(),
            new AbroadCompaniesScreen(),
            new BrameVanLandingScreen(),
            new WashingServiceRoute(),
            new MelbeRoListScreen(),
            new PurchaseSummaryRoute(),
            new ProductListRoute(),
            new ProductPackageListDestination(),
            new BrameVanPastTransactionsRoute(),
            new QrDetailDestination(),
            new QrListDestination(),
            new SelectCategoryScreen(),
            new SelectProductScreen(),
            new JalveVelScreen(),
            new TaldeTecStationSelectRoute(),
            new TaldeTecOrderDetailNavEntry(),
            new TaldeTecOrdersNavEntry(),
            new TaldeTecBasketRoute(),
            new TaldeTecPaymentSummaryRoute(),
            new TaldeTecProductDetailScreen(), new WalletAddCardDestination(),
            new FavoriteStationsRoute(),
            new BriteTiaLandingScreen(),
            new BriteTiaPointScreen(),
            new BriteTiaServicesRoute(),
            new BriteTiaCreateYourCampaignScreen(),
            new BriteTiaSegmentRoute(),
            new BriteTiaVehicleRoute(),
            new MaintenanceRoute(),
            new DalsaDexRoute(),
            new BriteTiaCampaignDetailRoute(),
            new BriteTiaCampaignsRoute()});
}
