package al.com.bkt.mobile.ui.prelogin.smartpay.base
