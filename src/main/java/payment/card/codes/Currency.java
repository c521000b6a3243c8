/*
 * Lists currencies by three-letter name, each paired with an integer code that is exposed through
 * NumericCode. The constructor stores the code and derives an upper-cased copy of the constant's
 * name, which toString returns. Printing a constant therefore gives its bare name; for example,
 * EUR prints "EUR" and reports code 978. Two constants fall outside the positive range: XFU uses
 * -1 and XXX uses 0. Turning a code back into a constant means scanning values() and comparing
 * getNumericCode().
 */
package payment.card.codes;

/**
 * Each constant's doc comment repeats its code, so changing a code means editing both the
 * constructor argument and that comment.
 */
public enum Currency implements NumericCode {

    /**
     * 784
     */
    AED(784),
    /**
     * 971
     */
    AFN(971),
    /**
     * 8
     */
    ALL(8),
    /**
     * 51
     */
    AMD(51),
    /**
     * 532
     */
    ANG(532),
    /**
     * 973
     */
    AOA(973),
    /**
     * 32
     */
    ARS(32),
    /**
     * 36
     */
    AUD(36),
    /**
     * 533
     */
    AWG(533),
    /**
     * 944
     */
    AZN(944),
    /**
     * 977
     */
    BAM(977),
    /**
     * 52
     */
    BBD(52),
    /**
     * 50
     */
    BDT(50),
    /**
     * 975
     */
    BGN(975),
    /**
     * 48
     */
    BHD(48),
    /**
     * 108
     */
    BIF(108),
    /**
     * 60
     */
    BMD(60),
    /**
     * 96
     */
    BND(96),
    /**
     * 68
     */
    BOB(68),
    /**
     * 984
     */
    BOV(984),
    /**
     * 986
     */
    BRL(986),
    /**
     * 44
     */
    BSD(44),
    /**
     * 64
     */
    BTN(64),
    /**
     * 72
     */
    BWP(72),
    /**
     * 974
     */
    BYR(974),
    /**
     * 84
     */
    BZD(84),
    /**
     * 124
     */
    CAD(124),
    /**
     * 976
     */
    CDF(976),
    /**
     * 947
     */
    CHE(947),
    /**
     * 756
     */
    CHF(756),
    /**
     * 948
     */
    CHW(948),
    /**
     * 990
     */
    CLF(990),
    /**
     * 152
     */
    CLP(152),
    /**
     * 156
     */
    CNY(156),
    /**
     * 170
     */
    COP(170),
    /**
     * 970
     */
    COU(970),
    /**
     * 188
     */
    CRC(188),
    /**
     * 931
     */
    CUC(931),
    /**
     * 192
     */
    CUP(192),
    /**
     * 132
     */
    CVE(132),
    /**
     * 203
     */
    CZK(203),
    /**
     * 262
     */
    DJF(262),
    /**
     * 208
     */
    DKK(208),
    /**
     * 214
     */
    DOP(214),
    /**
     * 12
     */
    DZD(12),
    /**
     * 818
     */
    EGP(818),
    /**
     * 232
     */
    ERN(232),
    /**
     * 230
     */
    ETB(230),
    /**
     * 978
     */
    EUR(978),
    /**
     * 242
     */
    FJD(242),
    /**
     * 238
     */
    FKP(238),
    /**
     * 826
     */
    GBP(826),
    /**
     * 981
     */
    GEL(981),
    /**
     * 936
     */
    GHS(936),
    /**
     * 292
     */
    GIP(292),
    /**
     * 270
     */
    GMD(270),
    /**
     * 324
     */
    GNF(324),
    /**
     * 320
     */
    GTQ(320),
    /**
     * 328
     */
    GYD(328),
    /**
     * 344
     */
    HKD(344),
    /**
     * 340
     */
    HNL(340),
    /**
     * 191
     */
    HRK(191),
    /**
     * 332
     */
    HTG(332),
    /**
     * 348
     */
    HUF(348),
    /**
     * 360
     */
    IDR(360),
    /**
     * 376
     */
    ILS(376),
    /**
     * 356
     */
    INR(356),
    /**
     * 368
     */
    IQD(368),
    /**
     * 364
     */
    IRR(364),
    /**
     * 352
     */
    ISK(352),
    /**
     * 388
     */
    JMD(388),
    /**
     * 400
     */
    JOD(400),
    /**
     * 392
     */
    JPY(392),
    /**
     * 404
     */
    KES(404),
    /**
     * 417
     */
    KGS(417),
    /**
     * 116
     */
    KHR(116),
    /**
     * 174
     */
    KMF(174),
    /**
     * 408
     */
    KPW(408),
    /**
     * 410
     */
    KRW(410),
    /**
     * 414
     */
    KWD(414),
    /**
     * 136
     */
    KYD(136),
    /**
     * 398
     */
    KZT(398),
    /**
     * 418
     */
    LAK(418),
    /**
     * 422
     */
    LBP(422),
    /**
     * 144
     */
    LKR(144),
    /**
     * 430
     */
    LRD(430),
    /**
     * 426
     */
    LSL(426),
    /**
     * 440
     */
    LTL(440),
    /**
     * 428
     */
    LVL(428),
    /**
     * 434
     */
    LYD(434),
    /**
     * 504
     */
    MAD(504),
    /**
     * 498
     */
    MDL(498),
    /**
     * 969
     */
    MGA(969),
    /**
     * 807
     */
    MKD(807),
    /**
     * 104
     */
    MMK(104),
    /**
     * 496
     */
    MNT(496),
    /**
     * 446
     */
    MOP(446),
    /**
     * 478
     */
    MRO(478),
    /**
     * 480
     */
    MUR(480),
    /**
     * 462
     */
    MVR(462),
    /**
     * 454
     */
    MWK(454),
    /**
     * 484
     */
    MXN(484),
    /**
     * 979
     */
    MXV(979),
    /**
     * 458
     */
    MYR(458),
    /**
     * 943
     */
    MZN(943),
    /**
     * 516
     */
    NAD(516),
    /**
     * 566
     */
    NGN(566),
    /**
     * 558
     */
    NIO(558),
    /**
     * 578
     */
    NOK(578),
    /**
     * 524
     */
    NPR(524),
    /**
     * 554
     */
    NZD(554),
    /**
     * 512
     */
    OMR(512),
    /**
     * 590
     */
    PAB(590),
    /**
     * 604
     */
    PEN(604),
    /**
     * 598
     */
    PGK(598),
    /**
     * 608
     */
    PHP(608),
    /**
     * 586
     */
    PKR(586),
    /**
     * 985
     */
    PLN(985),
    /**
     * 600
     */
    PYG(600),
    /**
     * 634
     */
    QAR(634),
    /**
     * 946
     */
    RON(946),
    /**
     * 941
     */
    RSD(941),
    /**
     * 643
     */
    RUB(643),
    /**
     * 646
     */
    RWF(646),
    /**
     * 682
     */
    SAR(682),
    /**
     * 90
     */
    SBD(90),
    /**
     * 690
     */
    SCR(690),
    /**
     * 938
     */
    SDG(938),
    /**
     * 752
     */
    SEK(752),
    /**
     * 702
     */
    SGD(702),
    /**
     * 654
     */
    SHP(654),
    /**
     * 694
     */
    SLL(694),
    /**
     * 706
     */
    SOS(706),
    /**
     * 968
     */
    SRD(968),
    /**
     * 728
     */
    SSP(728),
    /**
     * 678
     */
    STD(678),
    /**
     * 760
     */
    SYP(760),
    /**
     * 748
     */
    SZL(748),
    /**
     * 764
     */
    THB(764),
    /**
     * 972
     */
    TJS(972),
    /**
     * 934
     */
    TMT(934),
    /**
     * 788
     */
    TND(788),
    /**
     * 776
     */
    TOP(776),
    /**
     * 949
     */
    TRY(949),
    /**
     * 780
     */
    TTD(780),
    /**
     * 901
     */
    TWD(901),
    /**
     * 834
     */
    TZS(834),
    /**
     * 980
     */
    UAH(980),
    /**
     * 800
     */
    UGX(800),
    /**
     * 840
     */
    USD(840),
    /**
     * 997
     */
    USN(997),
    /**
     * 998
     */
    USS(998),
    /**
     * 940
     */
    UYI(940),
    /**
     * 858
     */
    UYU(858),
    /**
     * 860
     */
    UZS(860),
    /**
     * 937
     */
    VEF(937),
    /**
     * 704
     */
    VND(704),
    /**
     * 548
     */
    VUV(548),
    /**
     * 882
     */
    WST(882),
    /**
     * 950
     */
    XAF(950),
    /**
     * 961
     */
    XAG(961),
    /**
     * 959
     */
    XAU(959),
    /**
     * 955
     */
    XBA(955),
    /**
     * 956
     */
    XBB(956),
    /**
     * 957
     */
    XBC(957),
    /**
     * 958
     */
    XBD(958),
    /**
     * 951
     */
    XCD(951),
    /**
     * 960
     */
    XDR(960),
    /**
     * -1
     */
    XFU(-1),
    /**
     * 952
     */
    XOF(952),
    /**
     * 964
     */
    XPD(964),
    /**
     * 953
     */
    XPF(953),
    /**
     * 962
     */
    XPT(962),
    /**
     * 963
     */
    XTS(963),
    /**
     * 0
     */
    XXX(0),
    /**
     * 886
     */
    YER(886),
    /**
     * 710
     */
    ZAR(710),
    /**
     * 894
     */
    ZMK(894);

    /**
     * Set once in the constructor and final, so a constant's code cannot change at run time. It is
     * public, so callers can read it directly or through getNumericCode with the same result.
     */
    public final int numericCode;
    /**
     * Computed once per constant in the constructor rather than on every toString call.
     */
    public final String codeName;

    /**
     * Enum constructors run once per constant during class initialization, in declaration order,
     * starting with AED and ending with ZMK.
     */
    Currency(int numericCode) {
        // Stored as given with no range check, which is how the -1 and 0 codes get in.
        this.numericCode = numericCode;
        // name() is the declared identifier, which is already upper case for every constant here,
        // so codeName has the same text; for example, "GBP" stays "GBP". The no-argument
        // toUpperCase uses the default locale.
        codeName = name().toUpperCase();
    }

    /**
     * Lets Currency be handled through the same interface as the other code enums, such as
     * CardSchemeType.
     */
    @Override
    public int getNumericCode() {
        // Returns the constructor value unchanged; for example, USD gives 840 and XFU gives -1.
        return numericCode;
    }

    /**
     * Overrides Enum.toString, which would return name(). Because codeName matches name() for
     * these constants, the output still parses back: Currency.valueOf(EUR.toString()) yields EUR.
     */
    @Override
    public String toString() {
        return codeName;
    }
}
