/*
 * Six media format constants; their order fixes each one's ordinal.
 */
package app.sync2;

public enum MediaFormat {
    NINTENDO_CARD,
    KEY_CARD,
    OTHER_CARD,
    WII_U_PHYSICAL,
    DISC,
    DOWNLOAD
}
