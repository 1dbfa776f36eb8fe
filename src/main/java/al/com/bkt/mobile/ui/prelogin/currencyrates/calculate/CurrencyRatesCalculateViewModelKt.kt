package al.com.bkt.mobile.ui.prelogin.currencyrates.calculate
