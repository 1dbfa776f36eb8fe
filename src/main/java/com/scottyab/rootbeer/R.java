package com.scottyab.rootbeer;

public final class R {
}
