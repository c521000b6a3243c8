package app.core;

import com.norsavio.features.assistant.presentation.AssistantFragment;
import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesFragment;
import com.norsavio.features.auth.presentation.login.LoginFragment;
import com.norsavio.features.auth.presentation.opetcard.OpetCardFragment;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;
import com.norsavio.features.auth.presentation.register.RegisterFragment;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;
import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment;
import com.norsavio.features.britetia.point.presentation.BriteTiaPointFragment;
import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentFragment;
import com.norsavio.features.britetia.services.presentation.BriteTiaServicesFragment;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;
import com.norsavio.features.torrizo.presentation.BrileTecFragment;
import com.norsavio.features.torrizo.presentation.SavePlateFragment;
import com.norsavio.features.torrizo.presentation.SelectStationFragment;
import com.norsavio.features.calculation.presentation.CalculationFragment;
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;
import com.norsavio.features.campaigns.presentation.CampaignsFragment;
import com.norsavio.features.campaigns.presentation.CampaignsParticipatedFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterPostsFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketFragment;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectCategoryFragment;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectProductFragment;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecStockListFragment;
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;
import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrdersFragment;
import com.norsavio.features.taldetec.qr.presentation.TaldeTecQRLandingFragment;
import com.norsavio.features.taldetec.qr.presentation.TaldeTecQRPinFragment;
import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectFragment;
import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment;
import com.norsavio.features.fable.categories.presentation.BeldaDexFragment;
import com.norsavio.features.fable.categorydetail.presentation.FableCategoryDetailFragment;
import com.norsavio.features.fable.fabledetail.presentation.FableDetailFragment;
import com.norsavio.features.fable.landing.presentation.DalsaDexFragment;
import com.norsavio.features.freecontent.presentation.FreeContentFragment;
import com.norsavio.features.freecontent.presentation.FreeContentModalFragment;
import com.norsavio.features.fuelmarket.presentation.PaymentFuelFilledFragment;
import com.norsavio.features.fuelmarket.presentation.PaymentFuelFillingFragment;
import com.norsavio.features.fuelmarket.presentation.PaymentNotFoundFragment;
import com.norsavio.features.prileza.presentation.PrileZaFragment;
import com.norsavio.features.prileza.presentation.PastPrileZaFragment;
import com.norsavio.features.maintenance.presentation.MaintenanceFragment;
import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;
import com.norsavio.features.maps.presentation.fragment.StationDetailFragment;
import com.norsavio.features.maps.presentation.fragment.StationsFilterFragment;
import com.norsavio.features.maps.presentation.fragment.StationsFragment;
import com.norsavio.features.menu.presentation.MenuFragment;
import com.norsavio.features.payment.presentation.MasterPassOTPFragment;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import com.norsavio.features.payment.presentation.PaymentSuccessFragment;
import com.norsavio.features.profile.presentation.UserProfileFragment;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import com.norsavio.features.lanneza.presentation.LanneZaFragment;
import com.norsavio.features.qr.presentation.PayWithQRFragment;
import com.norsavio.features.qr.presentation.QRScanFragment;
import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment;
import com.norsavio.features.galnolix.presentation.GalnoLixDetailFragment;
import com.norsavio.features.galnolix.presentation.GalnoLixFragment;
import com.norsavio.features.splash.presentation.SplashFragment;
import com.norsavio.features.bramevan.landing.presentation.BrameVanLandingFragment;
import com.norsavio.features.bramevan.pasttransaction.presentation.BrameVanPastTransactionsFragment;
import com.norsavio.features.bramevan.point.presentation.MelbeRoListFragment;
import com.norsavio.features.bramevan.productlist.presentation.BrameVanProductListFragment;
import com.norsavio.features.bramevan.productpackagelist.presentation.BrameVanProductPackageListFragment;
import com.norsavio.features.bramevan.qr.presentation.BrameVanQrDetailFragment;
import com.norsavio.features.bramevan.qr.presentation.BrameVanQrListFragment;
import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment;
import com.norsavio.features.bramevan.usagesuccess.presentation.BrameVanUsageSuccessFragment;
import com.norsavio.features.bramevan.washservice.presentation.BrameVanWashingServiceFragment;
import com.norsavio.features.wallet.presentation.WalletAddCardFragment;
import com.norsavio.features.wallet.presentation.WalletCardListFragment;
import com.norsavio.features.wallet.presentation.WalletLandingFragment;
import com.norsavio.features.wallet.presentation.WalletPastTransactionsFragment;
import com.norsavio.features.wallet.presentation.WalletSavePlateFragment;

import java.util.Objects;

/**
 * Field injector for fragments: each inject method fills the fragment's public fields. The view
 * model factory always comes from the activity-level component, and the auth manager and secure
 * shared pref come from app-level providers.
 */
public final class FragmentInjector extends CompositeBase {

  /**
   * appComponent serves only the auth manager and secure shared pref providers; every view model
   * factory is taken from activityComponent.
   */
  public final AppComponent appComponent;
  public final FeatureComponent activityComponent;

  /**
   * Neither argument is checked. A null activityComponent fails with NullPointerException on the
   * first inject call. A null appComponent fails only in the methods that read its providers.
   */
  public FragmentInjector(AppComponent appComponent, FeatureComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(SplashFragment fragment) {
    // The factory is requested from activityComponent on every inject call and never cached in
    // this injector.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
    // Splash is the only fragment here that keeps the secure shared pref.
    fragment.secureSharedPref = appComponent.secureSharedPrefProvider.get();
  }

  @Override
  public void inject(DashboardFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
    // Resolved from the provider but not stored on the fragment.
    SecureSharedPref unusedSharedPref = appComponent.secureSharedPrefProvider.get();
  }

  @Override
  public void inject(ContactCenterVoiceMessageFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(UserProfileFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BrameVanQrListFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BriteTiaCreateYourCampaignFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(UserProfileUpdateFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BrameVanUsageSuccessFragment fragment) {
    // Nothing is stored on this fragment. The factory call still runs, and a null fragment throws
    // NullPointerException.
    activityComponent.viewModelFactory();
    Objects.requireNonNull(fragment);
  }

  @Override
  public void inject(BrameVanPurchaseSummaryFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(TaldeTecOrdersFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(WalletCardListFragment fragment) {
    // Wallet card list, assistant and payment card select are the only fragments here that receive
    // the auth manager.
    fragment.authManager = appComponent.authManagerProvider.get();
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(AssistantFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
    fragment.authManager = appComponent.authManagerProvider.get();
  }

  @Override
  public void inject(PaymentFuelFillingFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(QRScanFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(TaldeTecSelectCategoryFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(ContactCenterPostsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BriteTiaCampaignDetailFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(WalletAddCardFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BrameVanLandingFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(FableCategoryDetailFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(MasterPassOTPFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(TaldeTecQRPinFragment fragment) {
    // Same shape as the BrameVanUsageSuccessFragment injection: the factory is requested and
    // discarded, and only a null fragment is rejected.
    activityComponent.viewModelFactory();
    Objects.requireNonNull(fragment);
  }

  @Override
  public void inject(JalveVelFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BriteTiaPointFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(CampaignsParticipatedFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BeldaDexFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(DalsaDexFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(GalnoLixDetailFragment fragment) {
    // This fragment names its factory field viewModelFactoryField, as do
    // GalnoLixFragment and CampaignsFragment. Assigning to viewModelFactory would not
    // compile.
    fragment.viewModelFactoryField = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(FreeContentFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(FreeContentModalFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BrameVanWashingServiceFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(MelbeRoListFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(TaldeTecBasketFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BrameVanProductPackageListFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(LanneZaFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(PaymentFuelFilledFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(TaldeTecQRLandingFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(PaymentNotFoundFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(CampaignDetailsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(FavoriteStationsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(MenuFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(OtpVerifyFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(WalletLandingFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(ContactCenterMessageFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(OpetCardFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(MaintenanceFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(StationsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(AbroadCompaniesFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(SelectStationFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(PrileZaFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(GalnoLixFragment fragment) {
    // Uses the viewModelFactoryField name, like GalnoLixDetailFragment.
    fragment.viewModelFactoryField = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(RegisterFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BrileTecFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(StationDetailFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(SavePlateFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(RalmeLiaFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(LoginFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BrameVanProductListFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(MapsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(PaymentCardSelectFragment fragment) {
    // Same two fields as WalletCardListFragment, with the auth manager set first.
    fragment.authManager = appComponent.authManagerProvider.get();
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(PaymentSuccessFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(TaldeTecOrderDetailFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BrameVanPastTransactionsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(TaldeTecStationSelectFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(TaldeTecPaymentSummaryFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(CalculationFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(WalletSavePlateFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(TaldeTecSelectProductFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(PayWithQRFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(PastPrileZaFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BriteTiaLandingFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BriteTiaVehicleFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BriteTiaServicesFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(TaldeTecDeliveryFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(TaldeTecStockListFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BriteTiaCampaignsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(WalletPastTransactionsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BriteTiaSegmentFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(CampaignsFragment fragment) {
    // Field named viewModelFactoryField, unlike most fragments here.
    fragment.viewModelFactoryField = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(FableDetailFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BrameVanQrDetailFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(StationsFilterFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  /**
   * Each call builds a new c_2 and a new ScopedComponent, and nothing is cached on this injector.
   */
  @Override
  public ku.a_2.c_2 createComponent() {
    FeatureComponent activity = activityComponent;
    // Fails with NullPointerException before anything is built if no activity component was given.
    Objects.requireNonNull(activity);
    // The value is unused; the read only forces class initialization.
    int unusedValue = ya.v.c;
    ya.j0_2 keys = ya.j0_2.j;
    // Takes the app and retained components from the activity component, not this injector's
    // appComponent field.
    ScopedComponent componentProvider = new ScopedComponent(activity.appComponent, activity.retainedComponent);
    return new ku.a_2.c_2(keys, componentProvider);
  }

  // Hooks that have nothing to inject.
  @Override
  public void emptyInjectionFirst() {
  }

  @Override
  public void emptyInjectionSecond() {
  }

  @Override
  public void emptyInjectionThird() {
  }

  @Override
  public void emptyInjectionFourth() {
  }
}
