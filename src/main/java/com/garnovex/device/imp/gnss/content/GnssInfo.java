package com.garnovex.device.imp.gnss.content;

import com.garnovex.device.base.content.ContentStore;

import java.util.Set;

/**
 * Setters and getters are not paired by number. setFix33 and getFix251 both carry GnssContent.Fix
 * but are separate members, and setText193 has no getText193. An implementer must supply every
 * member here and in ContentStore.
 */
public interface GnssInfo extends ContentStore {
    void setNumber1(int number1);

    void setFlag2(boolean flag2);

    void setValue3(double value3);

    boolean isFlag4();

    void setValue5(double value5);

    double getValue6();

    String getText7();

    void setText8(String text8);

    boolean isFlag9();

    void setFlag10(boolean flag10);

    boolean isFlag11();

    boolean isFlag12();

    boolean isFlag13();

    void setValue14(double value14);

    boolean isFlag15();

    void setText16(String text16);

    int getNumber17();

    double getValue18();

    void setText19(String text19);

    void setNumber20(int number20);

    boolean isFlag21();

    void setText22(String text22);

    String getText23();

    double getValue24();

    void setNames25(Set<String> names25);

    void setText26(String text26);

    boolean isFlag27();

    void setText28(String text28);

    void setFlag29(boolean flag29);

    int getNumber30();

    String getText31();

    void setText32(String text32);

    /**
     * Fix is mutable through setEnabled. This interface does not say whether a later change by the
     * caller reaches the store.
     */
    void setFix33(GnssContent.Fix fix33);

    void setValue34(double value34);

    void setText35(String text35);

    boolean isFlag36();

    double getValue37();

    void setText38(String text38);

    void setValue39(double value39);

    void setNumber40(int number40);

    void setFlag41(boolean flag41);

    String getText42();

    void setNumber43(int number43);

    boolean isFlag44();

    void setValue45(double value45);

    void setText46(String text46);

    String getText47();

    void setValue48(double value48);

    String getText49();

    void setFlag50(boolean flag50);

    double getValue51();

    void setNumber52(int number52);

    void setFlag53(boolean flag53);

    void setText54(String text54);

    void setText55(String text55);

    Set<String> getNames56();

    boolean isFlag57();

    Set<String> getNames58();

    boolean isFlag59();

    void setText60(String text60);

    String getText61();

    void setText62(String text62);

    void setText63(String text63);

    void setText64(String text64);

    String getText65();

    void setText66(String text66);

    boolean isFlag67();

    void setNumber68(int number68);

    String getText69();

    void setText70(String text70);

    void setFlag71(boolean flag71);

    void setValue72(double value72);

    boolean isFlag73();

    void setFlag74(boolean flag74);

    double getValue75();

    String getText76();

    void setText77(String text77);

    boolean isFlag78();

    /**
     * SignalInfo has no equals or hashCode, so a hash-based set keeps entries with equal fields as
     * separate elements.
     */
    void setSignals79(Set<SignalInfo> signals79);

    String getText80();

    void setNames81(Set<String> names81);

    String getText82();

    int getNumber83();

    void setFlag84(boolean flag84);

    int getNumber85();

    double getValue86();

    Set<String> getNames87();

    double getValue88();

    boolean isFlag89();

    void setValue90(double value90);

    void setFlag91(boolean flag91);

    void setFlag92(boolean flag92);

    void setFlag93(boolean flag93);

    void setNames94(Set<String> names94);

    String getText95();

    String getText96();

    void setFlag97(boolean flag97);

    void setFlag98(boolean flag98);

    boolean isFlag99();

    void setValue100(double value100);

    boolean isFlag101();

    void setFlag102(boolean flag102);

    String getText103();

    void setValue104(double value104);

    void setText105(String text105);

    Set<SignalInfo> getSignals106();

    boolean isFlag107();

    void setFlag108(boolean flag108);

    Set<String> getNames109();

    String getText110();

    void setText111(String text111);

    String getText112();

    void setText113(String text113);

    void setText114(String text114);

    void setText115(String text115);

    boolean isFlag116();

    void setValue117(double value117);

    double getValue118();

    double getValue119();

    boolean isFlag120();

    void setFlag121(boolean flag121);

    String getText122();

    void setText123(String text123);

    double getValue124();

    void setText125(String text125);

    void setFlag126(boolean flag126);

    String getText127();

    void setFlag128(boolean flag128);

    void setFlag129(boolean flag129);

    boolean isFlag130();

    void setNumber131(int number131);

    String getText132();

    String getText133();

    void setFlag134(boolean flag134);

    boolean isFlag135();

    String getText136();

    void setFlag137(boolean flag137);

    double getValue138();

    double getValue139();

    void setNames140(Set<String> names140);

    boolean isFlag141();

    void setText142(String text142);

    void setValue143(double value143);

    String getText144();

    String getText145();

    double getValue146();

    String getText147();

    void setFlag148(boolean flag148);

    String getText149();

    double getValue150();

    String getText151();

    int getNumber152();

    double getValue153();

    void setFlag154(boolean flag154);

    void setValue155(double value155);

    String getText156();

    String getText157();

    void setText158(String text158);

    String getText159();

    void setText160(String text160);

    void setText161(String text161);

    boolean isFlag162();

    double getValue163();

    void setValue164(double value164);

    String getText165();

    void setText166(String text166);

    void setText167(String text167);

    void setNames168(Set<String> names168);

    double getValue169();

    String getText170();

    Set<String> getNames171();

    void setValue172(double value172);

    String getText173();

    void setText174(String text174);

    String getText175();

    Set<String> getNames176();

    void setNumber177(int number177);

    double getValue178();

    void setNumber179(int number179);

    double getValue180();

    void setText181(String text181);

    int getNumber182();

    void setNumber183(int number183);

    void setText184(String text184);

    void setFlag185(boolean flag185);

    boolean isFlag186();

    void setValue187(double value187);

    String getText188();

    double getValue189();

    void setText190(String text190);

    String getText191();

    void setText192(String text192);

    void setText193(String text193);

    boolean isFlag194();

    String getText195();

    boolean isFlag196();

    boolean isFlag197();

    int getNumber198();

    void setValue199(double value199);

    int getNumber200();

    boolean isFlag201();

    boolean isFlag202();

    double getValue203();

    void setValue204(double value204);

    boolean isFlag205();

    int getNumber206();

    double getValue207();

    void setFlag208(boolean flag208);

    void setText209(String text209);

    Set<String> getNames210();

    boolean isFlag211();

    void setValue212(double value212);

    void setText213(String text213);

    int getNumber214();

    void setNames215(Set<String> names215);

    void setNames216(Set<String> names216);

    boolean isFlag217();

    String getText218();

    String getLanguage();

    void setValue220(double value220);

    boolean isFlag221();

    double getValue222();

    void setFlag223(boolean flag223);

    Set<String> getNames224();

    String getText225();

    double getValue226();

    void setText227(String text227);

    String getText228();

    void setText229(String text229);

    boolean isFlag230();

    void setValue231(double value231);

    void setFlag232(boolean flag232);

    void setValue233(double value233);

    double getValue234();

    int getNumber235();

    String getText236();

    void setText237(String text237);

    String getText238();

    boolean isFlag239();

    void setText240(String text240);

    void setValue241(double value241);

    void setText242(String text242);

    boolean isFlag243();

    void setFlag244(boolean flag244);

    void setNumber245(int number245);

    String getText246();

    void setNames247(Set<String> names247);

    String getText248();

    void setFlag249(boolean flag249);

    double getValue250();

    GnssContent.Fix getFix251();

    void setValue252(double value252);

    void setText253(String text253);

    String getText254();

    void setFlag255(boolean flag255);

    boolean isFlag256();

    String getText257();

    String getText258();

    double getValue259();

    void setText260(String text260);

    String getText261();

    String getText262();

    void setText263(String text263);

    void setFlag264(boolean flag264);

    void setFlag265(boolean flag265);

    void setText266(String text266);

    boolean isFlag267();

    void setNames268(Set<String> names268);

    void setValue269(double value269);

    boolean isFlag270();

    void setValue271(double value271);

    void setFlag272(boolean flag272);

    void setNumber273(int number273);

    void setFlag274(boolean flag274);

    String getText275();

    double getValue276();

    boolean isFlag277();

    void setValue278(double value278);

    void setFlag279(boolean flag279);

    boolean isFlag280();

    void setText281(String text281);

    String getText282();

    void setValue283(double value283);

    double getValue284();

    void setFlag285(boolean flag285);

    void setValue286(double value286);

    void setFlag287(boolean flag287);

    String getText288();

    void setText289(String text289);

    void setText290(String text290);

    void setText291(String text291);

    void setText292(String text292);

    double getValue293();

    String getText294();

    void setFlag295(boolean flag295);

    void setFlag296(boolean flag296);

    boolean isFlag297();

    void setText298(String text298);

    String getText299();

    String getText300();

    void setValue301(double value301);

    void setText302(String text302);

    double getValue303();

    String getText304();

    String getText305();

    void setFlag306(boolean flag306);

    void setText307(String text307);

    Set<String> getNames308();

    void setNames309(Set<String> names309);

    void setFlag310(boolean flag310);

    void setText311(String text311);

    void setText312(String text312);

    boolean isFlag313();

    void setValue314(double value314);

    double getValue315();

    int getNumber316();

    void setText317(String text317);

    void setText318(String text318);

    String getText319();

    void setValue320(double value320);

    void setFlag321(boolean flag321);

    double getValue322();

    void setText323(String text323);

    boolean isFlag324();

    void setFlag325(boolean flag325);

    String getText326();

    String getText327();

    double getValue328();

    void setText329(String text329);

    String getText330();

    void setText331(String text331);

    void setValue332(double value332);

    void setFlag333(boolean flag333);

    boolean isFlag334();

    void setValue335(double value335);

    double getValue336();

    void setText337(String text337);

    String getText338();

    boolean isFlag339();

    String getText340();

    void setText341(String text341);

    void setFlag342(boolean flag342);

    void setText343(String text343);

    String getText344();

    double getValue345();

    void setFlag346(boolean flag346);

    Set<String> getNames347();

    String getText348();

    String getText349();

    void setValue350(double value350);

    void setFlag351(boolean flag351);

    void setValue352(double value352);
}
