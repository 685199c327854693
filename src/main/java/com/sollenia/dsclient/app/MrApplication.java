package com.sollenia.dsclient.app;

import com.sollenia.dsclient.MainActivity;

/** Holds the running Cordova shell, which the plugins reach for push aliases and door keys. */
public class MrApplication {
    public static MainActivity instance;
}
