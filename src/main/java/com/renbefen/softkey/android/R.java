package com.renbefen.softkey.android;

public final class R {

}
