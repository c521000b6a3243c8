/*
 * An abstract fragment-level Hilt component that takes on the injection and callback interfaces of
 * many feature fragments and screens as a single type. It declares no members of its own, so a
 * concrete subclass must implement every abstract method these interfaces bring in. Because it
 * also extends the fragment component interface, one generated fragment component can serve as the
 * injector for any of these fragments.
 */
package app.core;

import app.agreement.handlers.AbroadCompaniesBinder;
import app.agreement.handlers.AgreementCallback;
import app.auth.otp.OtpVerifyCallback;
import app.britetia.campaign2.CampaignFragmentBinder;
import britetia.segment.handlers.BriteTiaSegmentCallback;
import app.britetia.services.BriteTiaServicesBinder;
import app.zaldanor.VehicleView;
import app.tormevia.BriteTiaPointCallback;
import app.torrizo.BrileTecCallback;
import app.torrizo.SavePlateCallback;
import app.torrizo.StationSelectionCallback;
import app.calculation.CalculationCallback;
import app.campaign3.CampaignDetailFragmentConsumer;
import app.campaign3.CampaignsFragmentCallback;
import app.campaigns.CampaignDetailsCallback;
import app.campaigns.CampaignsCallback;
import app.campaigns.ParticipatedListener;
import app.contactcenter.listeners.MessageFragmentBinder;
import app.contactcenter.listeners.MessagePrimaryActionCallback;
import app.contactcenter.listeners.PostsFragmentBinder;
import app.contactcenter.listeners.VoiceMessageFragmentBinder;
import app.dashboard.DashboardInitializer;
import app.taldetec.basket2.BasketFragmentBinder;
import app.taldetec.delivery.TaldeTecDeliveryBinder;
import jalvevel.LandingCallback;
import alranor.OrderDetailActionListener;
import alranor.OrdersActionListener;
import app.taldetec.qr.QrLandingBinder;
import app.taldetec.qr.QrPinBinder;
import app.taldetec.station.TaldeTecStationView;
import app.garmero.CategoryFragmentCallback;
import app.garmero.CategoryListener;
import app.garmero.ProductFragmentCallback;
import app.garmero.StockFragmentCallback;
import app.fable.ui.FableFragmentBinder;
import dalsadex.DalsaDexListener;
import freecontent.FreeContentFragmentCallback;
import freecontent.FreeContentModalCallback;
import app.zalsavik.PaymentFuelFilledCallback;
import app.zalsavik.PaymentFuellingCallback;
import app.zalsavik.PaymentNotFoundCallback;
import app.history.PastDetailFragmentBinder;
import prileza.ui.PastFragmentBinder;
import auth.login.handlers.LoginFragmentCallback;
import app.maps.listeners.FavoriteStationsCallback;
import app.maps.listeners.MapsFragmentHandler;
import app.maps.listeners.StationDetailCallback;
import app.maps.listeners.StationsFilterCallback;
import app.maps.listeners.StationsHandler;
import maintenance.MaintenanceFragmentBinder;
import app.media.FableDetailHost;
import app.payment.cardselect.MasterPassOtpListener;
import app.payment.cardselect.PaymentCardSelectListener;
import app.payment.cardselect.PaymentSuccessListener;
import app.profile.handlers.ProfileFragmentCallback;
import app.profile.handlers.UpdateFragmentCallback;
import app.lanneza.LanneZaBinder;
import app.register.ui.RegisterViewCallback;
import app.ralmelia.handlers.RalmeLiaFragmentBinder;
import app.splash.handlers.SplashFragmentBinder;
import app.ui.handlers.AssistantBinder;
import app.solratia.FragmentTarget;
import qrdi.QrListComponent;
import app.bramevan.pasttransaction.FragmentBinder;
import usagesuccessdi.UsageSuccessInjector;
import app.bramevan.refresh.SummaryActionListener;
import qrdi.QrDetailComponent;
import app.wallet.AddCardNavigator;
import app.wallet.CardListNavigator;
import app.wallet.PastTransactionsNavigator;
import app.wallet.SavePlateNavigator;
import prilemex.BeldaDexFragmentBinder;
import features.auth.opetcard.OpetCardCallback;
import features.galnolix.ui.GalnoLixDetailBinder;
import features.galnolix.ui.GalnoLixListBinder;
import garmero.TaldeTecSummaryView;
import menu.MenuFragmentAttachable;
import permissions.dialog.PermissionAction;
import ui.qr.QRRenderer;
import ui.qr.QRScanRenderer;
import bramevan.landing.actions.LandingNavigator;
import bramevan.productlist.handlers.ProductListFragmentCallback;
import packagelistdi.ProductPackageListComponent;
import melbero.PointFragmentReadyListener;

/**
 * Two different interfaces are both named `LandingNavigator`, so the one from `app.wallet` is
 * written with its full name, and `ul.LandingFragmentBinder` is written the same way. When a
 * fragment gains a new injection or callback interface, add it to this list; the subclass must
 * then implement its methods. If two listed interfaces declare a method with the same name and
 * parameters but incompatible return types, the Java compiler rejects this class. The list
 * therefore has to stay consistent across all the feature packages it draws on.
 */
public abstract class CompositeBase implements AssistantBinder, AbroadCompaniesBinder, AgreementCallback, LoginFragmentCallback, OpetCardCallback, OtpVerifyCallback, RegisterViewCallback, CampaignDetailFragmentConsumer,
        CampaignsFragmentCallback, CampaignFragmentBinder, QrListComponent, BriteTiaPointCallback,
        BriteTiaSegmentCallback, BriteTiaServicesBinder, ul.LandingFragmentBinder, VehicleView, BrileTecCallback, SavePlateCallback, StationSelectionCallback, CalculationCallback, CampaignDetailsCallback,
        CampaignsCallback, ParticipatedListener, MessagePrimaryActionCallback, MessageFragmentBinder, PostsFragmentBinder, VoiceMessageFragmentBinder,
        DashboardInitializer, BasketFragmentBinder, CategoryListener, CategoryFragmentCallback, ProductFragmentCallback, StockFragmentCallback, TaldeTecDeliveryBinder, LandingCallback,
        OrderDetailActionListener, OrdersActionListener,
        QrLandingBinder, QrPinBinder, TaldeTecStationView, TaldeTecSummaryView, BeldaDexFragmentBinder, FableFragmentBinder, FableDetailHost, DalsaDexListener,
        FreeContentFragmentCallback, FreeContentModalCallback, PaymentFuelFilledCallback, PaymentFuellingCallback, PaymentNotFoundCallback, PastFragmentBinder, PastDetailFragmentBinder,
        MaintenanceFragmentBinder, FavoriteStationsCallback, MapsFragmentHandler, StationDetailCallback, StationsFilterCallback, StationsHandler, MenuFragmentAttachable, MasterPassOtpListener,
        PaymentCardSelectListener, PaymentSuccessListener,
        PermissionAction, ProfileFragmentCallback, UpdateFragmentCallback, LanneZaBinder, QRRenderer,
        QRScanRenderer, RalmeLiaFragmentBinder, GalnoLixDetailBinder, GalnoLixListBinder, SplashFragmentBinder, LandingNavigator, FragmentBinder,
        PointFragmentReadyListener, ProductListFragmentCallback,
        ProductPackageListComponent, UsageSuccessInjector, SummaryActionListener, QrDetailComponent, FragmentTarget,
        AddCardNavigator, CardListNavigator,
    app.wallet.LandingNavigator, PastTransactionsNavigator, SavePlateNavigator, ku.a_2.b_2, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent {

}
