/*
 * Holds the data for an insurance payment in one Parcelable value: the chosen type and
 * subcategory, quote, amount, paying account, dates, users and product-specific detail objects.
 * Every property is nullable and defaults to null, so an instance can start empty and be filled in
 * as values become known. The var properties can be set in place, while the val ones change only
 * through copy().
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.insurance.BorderPoliceInformation
import al.com.bkt.mobile.data.model.insurance.HomeInformation
import al.com.bkt.mobile.data.model.insurance.HomeOwnerInformation
import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.data.model.insurance.InsuranceUser
import al.com.bkt.mobile.data.model.insurance.MiniKaskoInformation
import al.com.bkt.mobile.data.model.insurance.OwnerInformation
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.model.insurance.TplInformation
import al.com.bkt.mobile.data.model.insurance.VehicleDetailInfo
import al.com.bkt.mobile.data.model.insurance.VehicleUser
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.MissingInformationInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.Insured

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InsurancePaymentDomain(
    var insuranceType: InsuranceType? = null,
    var amount: Amount? = null,
    var quote: Quote? = null,
    var subcategory: InsuranceCategory? = null,
    val account: Account? = null,
    var startingDate: String? = null,
    val email: String? = null,
    val borderPoliceInformation: BorderPoliceInformation? = null,
    var greenCardBoardInformation: TplInformation? = null,
    var miniKaskoInformation: MiniKaskoInformation? = null,
    var tplInformation: TplInformation? = null,
    var autoSosInformation: TplInformation? = null,
    var studentAbroadInformation: InsuranceUser? = null,
    val users: List<FamilyMember>? = null,
    var homeInformation: HomeInformation? = null,
    var homeOwnerInformation: HomeOwnerInformation? = null,
    val parameters: MutableList<QuoteParameter>? = null,
    val vehicleDetailInfo: VehicleDetailInfo? = null,
    val insured: Insured? = null,
    val firstUser: VehicleUser? = null,
    val secondUser: VehicleUser? = null,
    val missingInformationInput: List<MissingInformationInput>? = null,
    val extraParameters: List<QuoteParameter>? = null,
    val ownerInformation: OwnerInformation? = null
) : Parcelable
