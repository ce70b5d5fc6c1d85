package net.minecraft.server.login;

/**
 * Login stages; reordering these changes each constant's ordinal().
 */
enum LoginState {
    HELLO,
    KEY,
    AUTHENTICATING,
    READY_TO_ACCEPT,
    DELAY_ACCEPT,
    ACCEPTED
}
