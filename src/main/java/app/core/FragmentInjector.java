/*
 * Writes dependencies into the public fields of many screen fragments, using two components held
 * for the injector's whole lifetime. Every hook that takes a fragment asks the activity-level
 * component for a view-model factory. A few hooks also pull shared objects from the app-level
 * component through provider get() calls, namely secure shared preferences and an auth manager.
 * The hooks keep no state of their own, so they can run in any order or repeatedly, and each write
 * replaces whatever the fragment's field held before. createComponent builds a new ScopedComponent
 * from the activity component, and four no-argument hooks have empty bodies.
 */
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
 * Several hook names are reused as overloads, among them bindFragment, inject, bind, attach and
 * bindTo. Java chooses among them by the argument's static type at compile time, so a fragment
 * held in a variable of a broader type would not reach the hook for its own class.
 */
public final class FragmentInjector extends CompositeBase {

  /**
   * Read only through provider get() calls for secureSharedPref and authManager, in exactly five
   * hooks: splash, dashboard, wallet card list, assistant and payment card select.
   */
  public final AppComponent appComponent;
  /**
   * Every hook that takes a fragment calls viewModelFactory() on this, and createComponent reads
   * its app and module fields.
   */
  public final FeatureComponent activityComponent;

  /**
   * Stores both references as given with no null checks, so a null component only fails when a
   * hook first dereferences it.
   */
  public FragmentInjector(AppComponent appComponent, FeatureComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public void bindFragment(SplashFragment fragment) {
    // In a field assignment the right side is evaluated before the target is checked for null.
    // With a null fragment, viewModelFactory() is still called and the write then throws
    // NullPointerException, and the same holds for each hook below that assigns a field.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
    // Assigned after the factory, so if the provider's get() throws, the fragment keeps its new
    // factory but gets no preferences object.
    fragment.opetSecureSharedPref = appComponent.secureSharedPref.get();
  }

  @Override
  public void attach(DashboardFragment fragment) {
    // The factory is the only field this hook writes. The preferences provider is still invoked
    // afterwards, so an exception from it surfaces from this hook after the factory has already
    // been set.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
    // Resolved from the provider but not stored on the fragment.
    SecureSharedPref unusedSharedPref = appComponent.secureSharedPref.get();
  }

  @Override
  public void bindVoiceMessageFragment(ContactCenterVoiceMessageFragment fragment) {
    // The three contact-center hooks, for voice message, posts and message, each set only the
    // factory.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onProfileFragment(UserProfileFragment fragment) {
    // Pairs with onUpdateFragment for the profile update fragment; both write only the factory.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BrameVanQrListFragment fragment) {
    // The BrameVan hooks go by several names: inject, handleSummary, showLanding, onFragmentReady,
    // setupFragment and bindFragment. All of them except the usage-success one store the factory.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindFragment(BriteTiaCreateYourCampaignFragment fragment) {
    // Each of the eight BriteTia hooks writes only the factory: create-your-campaign, campaign
    // detail, point, landing, vehicle, services, campaigns and segment.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onUpdateFragment(UserProfileUpdateFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BrameVanUsageSuccessFragment fragment) {
    // Called for its effect only; the returned factory is not written to the fragment.
    activityComponent.viewModelFactory();
    // Runs after the factory request, so a null fragment still causes one viewModelFactory() call
    // before the NullPointerException. A non-null fragment passes with no field changed.
    Objects.requireNonNull(fragment);
  }

  @Override
  public void handleSummary(BrameVanPurchaseSummaryFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onOrdersAction(TaldeTecOrdersFragment fragment) {
    // Every TaldeTec-package hook, including the one for JalveVelFragment, stores the factory
    // except the QR PIN hook, which only requests it.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void navigateToCardList(WalletCardListFragment fragment) {
    // authManager is assigned before the factory, the reverse of the AssistantFragment hook. If
    // get() throws here, neither field is written.
    fragment.authManager = appComponent.authManager.get();
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bind(AssistantFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
    // Set after the factory, so a failing authManager provider leaves this fragment with a factory
    // but no auth manager.
    fragment.authManager = appComponent.authManager.get();
  }

  @Override
  public void onFuelFilling(PaymentFuelFillingFragment fragment) {
    // One of three fuelmarket hooks, along with onFuelFilled and onCallCenter, that set the
    // factory alone.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void renderScan(QRScanFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onCategoryTapped(TaldeTecSelectCategoryFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindPostsFragment(ContactCenterPostsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void accept(BriteTiaCampaignDetailFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void navigateToAddCard(WalletAddCardFragment fragment) {
    // Of the wallet hooks, only navigateToCardList also sets authManager. The add-card, landing,
    // save-plate and past-transactions hooks get the factory alone.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void showLanding(BrameVanLandingFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindFragment(FableCategoryDetailFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onMasterPassOtp(MasterPassOTPFragment fragment) {
    // Unlike the payment card selection hook, this one writes no auth manager.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bind(TaldeTecQRPinFragment fragment) {
    // Same shape as the BrameVanUsageSuccessFragment injection: the factory is requested and
    // discarded, and only a null fragment is rejected.
    activityComponent.viewModelFactory();
    Objects.requireNonNull(fragment);
  }

  @Override
  public void onLanding(JalveVelFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onPointAction(BriteTiaPointFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onParticipated(CampaignsParticipatedFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindFragment(BeldaDexFragment fragment) {
    // The fable-package fragments are split between bindFragment (BeldaDex, category detail and
    // detail) and inject (DalsaDex), so the declared class decides which method runs.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(DalsaDexFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindTo(GalnoLixDetailFragment fragment) {
    // This fragment names its factory field viewModelFactoryField, as does
    // GalnoLixFragment. Assigning to viewModelFactory would not compile.
    fragment.viewModelFactoryField = activityComponent.viewModelFactory();
  }

  @Override
  public void onResult(FreeContentFragment fragment) {
    // FreeContentFragment and FreeContentModalFragment have separate hooks, onResult and
    // onModalResult, and each sets only the factory.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onModalResult(FreeContentModalFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BrameVanWashingServiceFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onFragmentReady(MelbeRoListFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bind(TaldeTecBasketFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BrameVanProductPackageListFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindFragment(LanneZaFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onFuelFilled(PaymentFuelFilledFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bind(TaldeTecQRLandingFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onCallCenter(PaymentNotFoundFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onDetailsBound(CampaignDetailsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onFavoritesReady(FavoriteStationsFragment fragment) {
    // The maps hooks for favorites, stations, station detail, maps and the filter differ only in
    // name; each writes the factory and nothing else.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindMenuFragment(MenuFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onVerifyFragment(OtpVerifyFragment fragment) {
    // None of the auth-package hooks receives the auth manager. The OTP, card, abroad companies,
    // register and login hooks write only the factory.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void navigateToLanding(WalletLandingFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindMessageFragment(ContactCenterMessageFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(OpetCardFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindFragment(MaintenanceFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void showStations(StationsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void attachFragment(AbroadCompaniesFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onStationSelected(SelectStationFragment fragment) {
    // The three torrizo-package hooks, for station selection, BrileTec and save plate, each set
    // only the factory.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(PrileZaFragment fragment) {
    // PrileZaFragment and PastPrileZaFragment go through inject and bindFragment respectively, and
    // both get the factory alone.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindTo(GalnoLixFragment fragment) {
    // Uses the viewModelFactoryField name, like GalnoLixDetailFragment.
    fragment.viewModelFactoryField = activityComponent.viewModelFactory();
  }

  @Override
  public void applyTo(RegisterFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void showBrileTec(BrileTecFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onStationDetail(StationDetailFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onFragment(SavePlateFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindFragment(RalmeLiaFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void handle(LoginFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindFragment(BrameVanProductListFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void showMaps(MapsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onPaymentCardSelected(PaymentCardSelectFragment fragment) {
    // Uses the same order as the card-list hook, auth manager first and then the factory, so a
    // provider failure leaves both fields untouched.
    fragment.authManager = appComponent.authManager.get();
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onPaymentSuccess(PaymentSuccessFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onOrderDetailAction(TaldeTecOrderDetailFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void setupFragment(BrameVanPastTransactionsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindFragment(TaldeTecStationSelectFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void attach(TaldeTecPaymentSummaryFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onCalculate(CalculationFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void navigateToSavePlate(WalletSavePlateFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onProductTapped(TaldeTecSelectProductFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void renderQR(PayWithQRFragment fragment) {
    // Pairs with renderScan for the QR-package fragments; both set the factory only.
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindFragment(PastPrileZaFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BriteTiaLandingFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindVehicle(BriteTiaVehicleFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindServices(BriteTiaServicesFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bind(TaldeTecDeliveryFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onStockTapped(TaldeTecStockListFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindCampaigns(BriteTiaCampaignsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void navigateToPastTransactions(WalletPastTransactionsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void update(BriteTiaSegmentFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onFragmentBound(CampaignsFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void bindFragment(FableDetailFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void inject(BrameVanQrDetailFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  @Override
  public void onFilterReady(StationsFilterFragment fragment) {
    fragment.viewModelFactory = activityComponent.viewModelFactory();
  }

  /**
   * Nothing is cached on the injector, so two calls return two distinct wrappers around two
   * distinct ScopedComponent instances.
   */
  @Override
  public ku.a_2.c_2 createComponent() {
    FeatureComponent activity = activityComponent;
    // Throws NullPointerException for an injector built with a null activity component, before any
    // static field is read.
    Objects.requireNonNull(activity);
    // The value is unused; the read only forces class initialization.
    int unusedValue = ya.v.c;
    // Read from a static field and passed unchanged as the first constructor argument.
    ya.j0_2 keys = ya.j0_2.j;
    // Built from the activity component's own app and module fields, not from this injector's
    // appComponent. The new object's viewModelStore and stateHolder start out null.
    ScopedComponent componentProvider = new ScopedComponent(activity.app, activity.module);
    return new ku.a_2.c_2(keys, componentProvider);
  }

  // Hooks that have nothing to inject.
  @Override
  public void onAgreementLoaded() {
  }

  @Override
  public void onPrimaryAction() {
  }

  @Override
  public void onRetry() {
  }

  /**
   * Like the three empty hooks above it, calling this any number of times, in any order, changes
   * nothing.
   */
  @Override
  public void perform() {
  }
}
