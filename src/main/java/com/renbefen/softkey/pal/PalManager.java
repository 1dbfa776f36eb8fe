/*
 * Supplies the Android-backed implementations of the core platform interface: each call builds a
 * fresh AndroidKriptoExternalImpl or AndroidStorageExternalImpl, with nothing cached or shared.
 */
package com.renbefen.softkey.pal;

import com.renbefen.softkey.android.AndroidKriptoExternalImpl;
import com.renbefen.softkey.android.AndroidStorageExternalImpl;
import com.renbefen.softkey.core.KriptoExternal;
import com.renbefen.softkey.core.StorageExternal;

public class PalManager implements com.renbefen.softkey.core.PalManager {
    @Override
    public KriptoExternal newKriptoExternal() {
        return new AndroidKriptoExternalImpl();
    }

    @Override
    public StorageExternal newStorageExternal() {
        return new AndroidStorageExternalImpl();
    }
}
