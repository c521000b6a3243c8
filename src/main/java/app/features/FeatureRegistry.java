package app.features;

import com.norsavio.features.assistant.presentation.AssistantContentItem;
import com.norsavio.features.auth.presentation.agreement.AgreementContentItem;
import com.norsavio.features.auth.presentation.login.LoginContentItem;
import com.norsavio.features.auth.presentation.opetcard.CardContentItem;
import com.norsavio.features.auth.presentation.otp.OtpContentItem;
import com.norsavio.features.auth.presentation.register.RegisterContentItem;
import com.norsavio.features.britetia.campaign.presentation.FirstBriteTiaCampaignContentItem;
import com.norsavio.features.britetia.campaign.presentation.SecondBriteTiaCampaignContentItem;
import com.norsavio.features.britetia.createyourcampaign.presentation.CreateYourCampaignContentItem;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingContentItem;
import com.norsavio.features.britetia.point.presentation.BriteTiaPointContentItem;
import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentContentItem;
import com.norsavio.features.britetia.services.presentation.BriteTiaServicesContentItem;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleContentItem;
import com.norsavio.features.torrizo.presentation.TorriZoContentItem;
import com.norsavio.features.calculation.presentation.CalculationContentItem;
import com.norsavio.features.campaigns.presentation.FirstCampaignsContentItem;
import com.norsavio.features.campaigns.presentation.SecondCampaignsContentItem;
import com.norsavio.features.contactcenter.presentation.fragment.FirstContactCenterContentItem;
import com.norsavio.features.contactcenter.presentation.fragment.FourthContactCenterContentItem;
import com.norsavio.features.contactcenter.presentation.fragment.SecondContactCenterContentItem;
import com.norsavio.features.contactcenter.presentation.fragment.ThirdContactCenterContentItem;
import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketContentItem;
import com.norsavio.features.taldetec.catalog.presentation.FirstTaldeTecCatalogContentItem;
import com.norsavio.features.taldetec.catalog.presentation.SecondTaldeTecCatalogContentItem;
import com.norsavio.features.taldetec.catalog.presentation.ThirdTaldeTecCatalogContentItem;
import com.norsavio.features.taldetec.landing.presentation.JalveVelContentItem;
import com.norsavio.features.taldetec.orders.presentation.FirstTaldeTecOrdersContentItem;
import com.norsavio.features.taldetec.orders.presentation.SecondTaldeTecOrdersContentItem;
import com.norsavio.features.taldetec.station.presentation.TaldeTecStationContentItem;
import com.norsavio.features.taldetec.summary.presentation.TaldeTecSummaryContentItem;
import com.norsavio.features.fable.landing.presentation.DalsaDexContentItem;
import com.norsavio.features.freecontent.presentation.FreeContentItem;
import com.norsavio.features.fuelmarket.presentation.FirstFuelMarketContentItem;
import com.norsavio.features.fuelmarket.presentation.SecondFuelMarketContentItem;
import com.norsavio.features.fuelmarket.presentation.ThirdFuelMarketContentItem;
import com.norsavio.features.prileza.presentation.FirstPrileZaContentItem;
import com.norsavio.features.prileza.presentation.SecondPrileZaContentItem;
import com.norsavio.features.maintenance.presentation.MaintenanceContentItem;
import com.norsavio.features.maps.presentation.fragment.FirstMapsContentItem;
import com.norsavio.features.maps.presentation.fragment.SecondMapsContentItem;
import com.norsavio.features.maps.presentation.fragment.ThirdMapsContentItem;
import com.norsavio.features.payment.presentation.FifthPaymentContentItem;
import com.norsavio.features.payment.presentation.FirstPaymentContentItem;
import com.norsavio.features.payment.presentation.FourthPaymentContentItem;
import com.norsavio.features.payment.presentation.SecondPaymentContentItem;
import com.norsavio.features.payment.presentation.ThirdPaymentContentItem;
import com.norsavio.features.lanneza.presentation.LanneZaContentItem;
import com.norsavio.features.qr.presentation.FirstQrContentItem;
import com.norsavio.features.qr.presentation.SecondQrContentItem;
import com.norsavio.features.ralmelia.presentation.RalmeLiaContentItem;
import com.norsavio.features.galnolix.presentation.GalnoLixContentItem;
import com.norsavio.features.bramevan.landing.presentation.BrameVanLandingContentItem;
import com.norsavio.features.bramevan.pasttransaction.presentation.BrameVanPastTransactionContentItem;
import com.norsavio.features.bramevan.point.presentation.MelbeRoContentItem;
import com.norsavio.features.bramevan.productlist.presentation.BrameVanProductListContentItem;
import com.norsavio.features.bramevan.productpackagelist.presentation.BrameVanProductPackageListContentItem;
import com.norsavio.features.bramevan.qr.presentation.FirstBrameVanQrContentItem;
import com.norsavio.features.bramevan.qr.presentation.SecondBrameVanQrContentItem;
import com.norsavio.features.bramevan.summary.presentation.BrameVanSummaryContentItem;
import com.norsavio.features.bramevan.washservice.presentation.BrameVanWashServiceContentItem;
import com.norsavio.features.wallet.presentation.FirstWalletContentItem;
import com.norsavio.features.wallet.presentation.FourthWalletContentItem;
import com.norsavio.features.wallet.presentation.SecondWalletContentItem;
import com.norsavio.features.wallet.presentation.ThirdWalletContentItem;

import feature.FeatureContentItem;

import ff.j_2;

import hi.ContentItem;

import java.util.List;

/**
 * Holder for the app's registered content items. It has no constructor logic or instance members;
 * all that matters is the single static list below.
 */
public final class FeatureRegistry {
    /**
     * Items are constructed in the order written, once, when this class is first initialized, so
     * any constructor side effects run in that order. The field is final, so the reference cannot
     * be reassigned. Whether the list itself can be modified depends on j_2.y and is not decided
     * here. Every entry must be a ContentItem for the array to compile, so a new feature takes a
     * new instance here plus its import above. Each entry is its own new instance, so no two
     * entries share an object.
     */
    public static final List<ContentItem> features = j_2.y(new ContentItem[]{new LoginContentItem(),
            new OtpContentItem(), new RegisterContentItem(),
            new FreeContentItem(), new RalmeLiaContentItem(),
            new CardContentItem(),
            new CalculationContentItem(),
            new FirstMapsContentItem(),
            new SecondMapsContentItem(), new FeatureContentItem(),
            new FirstPrileZaContentItem(), new SecondPrileZaContentItem(),
            new AssistantContentItem(), new FirstCampaignsContentItem(),
            new GalnoLixContentItem(),
            new FirstWalletContentItem(), new SecondWalletContentItem(),
            new FirstPaymentContentItem(), new FirstFuelMarketContentItem(),
            new SecondFuelMarketContentItem(), new SecondPaymentContentItem(),
            new ThirdFuelMarketContentItem(), new ThirdPaymentContentItem(),
            new FourthPaymentContentItem(), new FifthPaymentContentItem(),
            new SecondCampaignsContentItem(), new FirstQrContentItem(),
            new SecondQrContentItem(),
            new FirstContactCenterContentItem(),
            new SecondContactCenterContentItem(),
            new ThirdContactCenterContentItem(),
            new ThirdWalletContentItem(),
            new FourthContactCenterContentItem(),
            new TorriZoContentItem(), new LanneZaContentItem(),
            new AgreementContentItem(),
            new BrameVanLandingContentItem(),
            new BrameVanWashServiceContentItem(),
            new MelbeRoContentItem(),
            new BrameVanSummaryContentItem(),
            new BrameVanProductListContentItem(),
            new BrameVanProductPackageListContentItem(),
            new BrameVanPastTransactionContentItem(),
            new FirstBrameVanQrContentItem(),
            new SecondBrameVanQrContentItem(),
            new FirstTaldeTecCatalogContentItem(),
            new SecondTaldeTecCatalogContentItem(),
            new JalveVelContentItem(),
            new TaldeTecStationContentItem(),
            new FirstTaldeTecOrdersContentItem(),
            new SecondTaldeTecOrdersContentItem(),
            new TaldeTecBasketContentItem(),
            new TaldeTecSummaryContentItem(),
            new ThirdTaldeTecCatalogContentItem(), new FourthWalletContentItem(),
            new ThirdMapsContentItem(),
            new BriteTiaLandingContentItem(),
            new BriteTiaPointContentItem(),
            new BriteTiaServicesContentItem(),
            new CreateYourCampaignContentItem(),
            new BriteTiaSegmentContentItem(),
            new BriteTiaVehicleContentItem(),
            new MaintenanceContentItem(),
            new DalsaDexContentItem(),
            new FirstBriteTiaCampaignContentItem(),
            new SecondBriteTiaCampaignContentItem(),
            new BriteTiaVehicleContentItem()});
}
