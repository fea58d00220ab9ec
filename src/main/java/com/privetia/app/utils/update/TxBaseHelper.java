package com.privetia.app.utils.update;

public class TxBaseHelper {

    public TxBaseHelper() {
    }
}
