/*
 * Maps each notification source app to the one-byte code that getCode returns. Codes run from 0x00
 * to 0x3C with no constant at 0x0b, followed by 0xFE and 0xFF. GENERIC is the default source in
 * AlertModel.
 */
package app.notify.alert;

public enum AppSource {
    WECHAT((byte) 0x00),

    QQ((byte) 0x01),

    MTALKING((byte) 0x02),

    FACEBOOK((byte) 0x03),

    TWITTER((byte) 0x04),

    MSPORT((byte) 0x05),

    SNAPCHAT((byte) 0x06),

    WHATSAPP((byte) 0x07),

    WEIBO((byte) 0x08),

    TAOBAO((byte) 0x09),

    ALARM((byte) 0x0a),

    INSTAGRAM((byte) 0x0c),

    MOMO((byte) 0x0d),

    QIANNIU((byte) 0x0e),

    TIEBA((byte) 0x0f),

    ZHIFUBAO((byte) 0x10),

    QQZONE((byte) 0x11),

    XIANYU((byte) 0x12),

    JD((byte) 0x13),

    DINGDING((byte) 0x14),

    CALENDAR((byte) 0x15),

    FMESSENGER((byte) 0x16),

    VIBER((byte) 0x17),

    LINE((byte) 0x18),

    MESSENGER((byte) 0x19),

    KAKAOTALK((byte) 0x1a),

    SKYPE((byte) 0x1b),

    VKONTAKTE((byte) 0x1c),

    POKEMON((byte) 0x1d),

    HANGOUTS((byte) 0x1e),

    MISHOP((byte) 0x1f),

    TIM((byte) 0x20),

    YOUTUBE((byte) 0x21),

    AMAZFIT((byte) 0x22),

    WEATHER_ALERT((byte) 0x23),

    CARE((byte) 0x24),

    PHONE_ALRM((byte) 0x25),

    MI_JIA((byte) 0x26),

    QQ_EMAIL((byte) 0x27),

    TENCENT_NEWS((byte) 0x28),

    ARTICLE_NEWS((byte) 0x29),

    MOJI((byte) 0x2a),

    PIN_DUO_DUO((byte) 0x2b),

    ZHI_HU((byte) 0x2c),

    QQ_MUSIC((byte) 0x2d),

    DOU_YIN((byte) 0x2e),

    XIAN_YU((byte) 0x2f),

    DI_DI((byte) 0x30),

    AI_QI_YI((byte) 0x31),

    QQ_LIVE((byte) 0x32),

    ZHAOSHANG_BANK((byte) 0x33),

    YOU_KU((byte) 0x34),

    KU_GOU((byte) 0x35),

    BAI_DU((byte) 0x36),

    BAI_DU_MAP((byte) 0x37),

    GAO_DE_MAP((byte) 0x38),

    TENCENT_WE_WORK((byte) 0x39),

    KEEP((byte) 0x3A),

    MEI_TUAN((byte) 0x3B),

    TIMEX_SMART((byte) 0x3C),

    HONGBAO((byte) 0xFE),

    /**
     * As signed Java bytes, the last two codes read as -2 (0xFE) and -1 (0xFF) when widened to
     * int, so compare them as bytes or mask them with 0xFF.
     */
    GENERIC((byte) 0xFF);

    public byte code;

    private AppSource(byte code) {
        this.code = code;
    }

    public byte getCode() {

        return code;
    }

}
