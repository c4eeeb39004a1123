/*
 * Converts PaymentInitResponse to and from a JSON object with Moshi's streaming reader and writer.
 * Reading matches each key against a fixed name table and hands the value to one of three delegate
 * adapters. The results are held in locals, and the response is built once the object closes.
 * Writing emits the same keys from the object's properties. Unknown keys are dropped on reading
 * and keys absent from the input stay null. The delegates are fetched from the Moshi instance once
 * at construction and reused for every call.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo

@Suppress("unused", "DEPRECATION")
public class PaymentInitResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaymentInitResponse>() {
    /**
     * The position of each name here is the number the when branch in fromJson matches on, 0 for
     * actionUrl through 42 for transLogID, so a key can only be added or moved together with its
     * branch; look-alike keys such as orderID and order_id, payType and pay_type, secureHash and
     * secure_hash are separate entries that fill separate properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionUrl",
            "cards", "currCode", "deductAmountByMethods", "errorUrl", "creq",
            "response_gatewayRecommendation", "transaction_id", "order_id", "failUrl",
            "id", "lang", "merchantId", "orderID", "pMethod", "payType", "secureHash",
            "status", "successUrl", "eWalletService", "eWalletBrand", "vcoCallid",
            "cancelUrl", "threeDSCustomerEmail", "PaReq", "TermUrl", "MD", "action",
            "version", "amount", "currency", "locale", "merch_id", "secure_hash",
            "access_id", "term_id", "merch_data", "merch_order_id", "pay_type", "return_url",
            "response_rc", "formAction", "transLogID")

    /**
     * One String adapter is shared by all 41 string keys, although it is requested under the name
     * actionUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "actionUrl")

    /**
     * Decodes the cards array as CardInfo entries; by its declared type an entry inside the list
     * may be null and the list itself may be null.
     */
    private val nullableListOfNullableCardInfoAdapter:
            JsonAdapter<List<CardInfo?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CardInfo::class.java), emptySet(), "cards")

    /**
     * Decodes deductAmountByMethods as a list of AmountByMethods; the list may be null but its
     * declared element type is non-null.
     */
    private val nullableListOfNullableAmountByMethodsAdapter:
            JsonAdapter<List<AmountByMethods>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    AmountByMethods::class.java), emptySet(), "deductAmountByMethods")

    /**
     * Capacity 41 is the exact length of the result: 21 characters for GeneratedJsonAdapter( plus
     * 19 for PaymentInitResponse plus 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PaymentInitResponse").append(')')
    }

    /**
     * Reads exactly one JSON object; the reader must be positioned at its opening brace, because
     * beginObject does not accept any other token.
     */
    public override fun fromJson(reader: JsonReader): PaymentInitResponse {
        // Every local starts as null, so a key missing from the input leaves the matching property
        // null; no field is required, and since every constructor argument is passed explicitly
        // below, no default of the response class ever applies.
        var actionUrl: String? = null
        var cards: List<CardInfo?>? = null
        var currCode: String? = null
        var deductAmountByMethods: List<AmountByMethods>? = null
        var errorUrl: String? = null
        var creq: String? = null
        var response_gatewayRecommendation: String? = null
        var transaction_id: String? = null
        var order_id: String? = null
        var failUrl: String? = null
        var id: String? = null
        var lang: String? = null
        var merchantId: String? = null
        var orderID: String? = null
        var pMethod: String? = null
        var payType: String? = null
        var secureHash: String? = null
        var status: String? = null
        var successUrl: String? = null
        var eWalletService: String? = null
        var eWalletBrand: String? = null
        var vcoCallid: String? = null
        var cancelUrl: String? = null
        var threeDSCustomerEmail: String? = null
        var PaReq: String? = null
        var TermUrl: String? = null
        var MD: String? = null
        var action: String? = null
        var version: String? = null
        var amount: String? = null
        var currency: String? = null
        var locale: String? = null
        var merch_id: String? = null
        var secure_hash: String? = null
        var access_id: String? = null
        var term_id: String? = null
        var merch_data: String? = null
        var merch_order_id: String? = null
        var pay_type: String? = null
        var return_url: String? = null
        var response_rc: String? = null
        var formAction: String? = null
        var transLogID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options or -1; if a key appears twice, the later
            // value overwrites the earlier one because each branch simply assigns.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key, whatever shape the skipped value has.
                    reader.skipValue()
                }
                // Each branch hands the reader to a delegate, which consumes exactly the value
                // that follows the matched name.
                0 -> actionUrl = nullableStringAdapter.fromJson(reader)
                1 -> cards = nullableListOfNullableCardInfoAdapter.fromJson(reader)
                2 -> currCode = nullableStringAdapter.fromJson(reader)
                3 -> deductAmountByMethods =
                    nullableListOfNullableAmountByMethodsAdapter.fromJson(reader)
                4 -> errorUrl = nullableStringAdapter.fromJson(reader)
                5 -> creq = nullableStringAdapter.fromJson(reader)
                6 -> response_gatewayRecommendation =
                    nullableStringAdapter.fromJson(reader)
                7 -> transaction_id = nullableStringAdapter.fromJson(reader)
                8 -> order_id = nullableStringAdapter.fromJson(reader)
                9 -> failUrl = nullableStringAdapter.fromJson(reader)
                10 -> id = nullableStringAdapter.fromJson(reader)
                11 -> lang = nullableStringAdapter.fromJson(reader)
                12 -> merchantId = nullableStringAdapter.fromJson(reader)
                13 -> orderID = nullableStringAdapter.fromJson(reader)
                14 -> pMethod = nullableStringAdapter.fromJson(reader)
                15 -> payType = nullableStringAdapter.fromJson(reader)
                16 -> secureHash = nullableStringAdapter.fromJson(reader)
                17 -> status = nullableStringAdapter.fromJson(reader)
                18 -> successUrl = nullableStringAdapter.fromJson(reader)
                19 -> eWalletService = nullableStringAdapter.fromJson(reader)
                20 -> eWalletBrand = nullableStringAdapter.fromJson(reader)
                21 -> vcoCallid = nullableStringAdapter.fromJson(reader)
                22 -> cancelUrl = nullableStringAdapter.fromJson(reader)
                23 -> threeDSCustomerEmail = nullableStringAdapter.fromJson(reader)
                // The locals PaReq, TermUrl and MD keep the JSON key spelling; they are passed to
                // the constructor parameters paReq, termUrl and md below.
                24 -> PaReq = nullableStringAdapter.fromJson(reader)
                25 -> TermUrl = nullableStringAdapter.fromJson(reader)
                26 -> MD = nullableStringAdapter.fromJson(reader)
                27 -> action = nullableStringAdapter.fromJson(reader)
                28 -> version = nullableStringAdapter.fromJson(reader)
                29 -> amount = nullableStringAdapter.fromJson(reader)
                30 -> currency = nullableStringAdapter.fromJson(reader)
                31 -> locale = nullableStringAdapter.fromJson(reader)
                32 -> merch_id = nullableStringAdapter.fromJson(reader)
                33 -> secure_hash = nullableStringAdapter.fromJson(reader)
                34 -> access_id = nullableStringAdapter.fromJson(reader)
                35 -> term_id = nullableStringAdapter.fromJson(reader)
                36 -> merch_data = nullableStringAdapter.fromJson(reader)
                37 -> merch_order_id = nullableStringAdapter.fromJson(reader)
                38 -> pay_type = nullableStringAdapter.fromJson(reader)
                39 -> return_url = nullableStringAdapter.fromJson(reader)
                40 -> response_rc = nullableStringAdapter.fromJson(reader)
                41 -> formAction = nullableStringAdapter.fromJson(reader)
                42 -> transLogID = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace; the response object is built only after the whole JSON
        // object has been read.
        reader.endObject()
        return PaymentInitResponse(
            actionUrl = actionUrl,
            cards = cards,
            currCode = currCode,
            deductAmountByMethods = deductAmountByMethods,
            errorUrl = errorUrl,
            creq = creq,
            response_gatewayRecommendation = response_gatewayRecommendation,
            transaction_id = transaction_id,
            order_id = order_id,
            failUrl = failUrl,
            id = id,
            lang = lang,
            merchantId = merchantId,
            orderID = orderID,
            pMethod = pMethod,
            payType = payType,
            secureHash = secureHash,
            status = status,
            successUrl = successUrl,
            eWalletService = eWalletService,
            eWalletBrand = eWalletBrand,
            vcoCallid = vcoCallid,
            cancelUrl = cancelUrl,
            threeDSCustomerEmail = threeDSCustomerEmail,
            paReq = PaReq,
            termUrl = TermUrl,
            md = MD,
            action = action,
            version = version,
            amount = amount,
            currency = currency,
            locale = locale,
            merch_id = merch_id,
            secure_hash = secure_hash,
            access_id = access_id,
            term_id = term_id,
            merch_data = merch_data,
            merch_order_id = merch_order_id,
            pay_type = pay_type,
            return_url = return_url,
            response_rc = response_rc,
            formAction = formAction,
            transLogID = transLogID
        )
    }

    /**
     * Writes all 43 keys on every call; properties that are null are still handed to the delegates
     * here rather than being skipped.
     */
    public override fun toJson(writer: JsonWriter, value_: PaymentInitResponse?) {
        // Null is refused rather than written as JSON null, so this adapter cannot be used on its
        // own for a nullable response property.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same sequence as the options table, so the output order is fixed no
        // matter what order the input had.
        writer.beginObject()
        writer.name("actionUrl")
        nullableStringAdapter.toJson(writer, value_.actionUrl)
        writer.name("cards")
        nullableListOfNullableCardInfoAdapter.toJson(writer, value_.cards)
        writer.name("currCode")
        nullableStringAdapter.toJson(writer, value_.currCode)
        writer.name("deductAmountByMethods")
        nullableListOfNullableAmountByMethodsAdapter.toJson(writer, value_.deductAmountByMethods)
        writer.name("errorUrl")
        nullableStringAdapter.toJson(writer, value_.errorUrl)
        writer.name("creq")
        nullableStringAdapter.toJson(writer, value_.creq)
        writer.name("response_gatewayRecommendation")
        nullableStringAdapter.toJson(writer, value_.response_gatewayRecommendation)
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value_.transaction_id)
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value_.order_id)
        writer.name("failUrl")
        nullableStringAdapter.toJson(writer, value_.failUrl)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.lang)
        writer.name("merchantId")
        nullableStringAdapter.toJson(writer, value_.merchantId)
        writer.name("orderID")
        nullableStringAdapter.toJson(writer, value_.orderID)
        writer.name("pMethod")
        nullableStringAdapter.toJson(writer, value_.pMethod)
        writer.name("payType")
        nullableStringAdapter.toJson(writer, value_.payType)
        writer.name("secureHash")
        nullableStringAdapter.toJson(writer, value_.secureHash)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("successUrl")
        nullableStringAdapter.toJson(writer, value_.successUrl)
        writer.name("eWalletService")
        nullableStringAdapter.toJson(writer, value_.eWalletService)
        writer.name("eWalletBrand")
        nullableStringAdapter.toJson(writer, value_.eWalletBrand)
        writer.name("vcoCallid")
        nullableStringAdapter.toJson(writer, value_.vcoCallid)
        writer.name("cancelUrl")
        nullableStringAdapter.toJson(writer, value_.cancelUrl)
        writer.name("threeDSCustomerEmail")
        nullableStringAdapter.toJson(writer, value_.threeDSCustomerEmail)
        // PaReq, TermUrl and MD are written with their capitalised spelling from the
        // lowercase-named properties, so reading and then writing keeps the same key names.
        writer.name("PaReq")
        nullableStringAdapter.toJson(writer, value_.paReq)
        writer.name("TermUrl")
        nullableStringAdapter.toJson(writer, value_.termUrl)
        writer.name("MD")
        nullableStringAdapter.toJson(writer, value_.md)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("merch_id")
        nullableStringAdapter.toJson(writer, value_.merch_id)
        writer.name("secure_hash")
        nullableStringAdapter.toJson(writer, value_.secure_hash)
        writer.name("access_id")
        nullableStringAdapter.toJson(writer, value_.access_id)
        writer.name("term_id")
        nullableStringAdapter.toJson(writer, value_.term_id)
        writer.name("merch_data")
        nullableStringAdapter.toJson(writer, value_.merch_data)
        writer.name("merch_order_id")
        nullableStringAdapter.toJson(writer, value_.merch_order_id)
        writer.name("pay_type")
        nullableStringAdapter.toJson(writer, value_.pay_type)
        writer.name("return_url")
        nullableStringAdapter.toJson(writer, value_.return_url)
        writer.name("response_rc")
        nullableStringAdapter.toJson(writer, value_.response_rc)
        writer.name("formAction")
        nullableStringAdapter.toJson(writer, value_.formAction)
        writer.name("transLogID")
        nullableStringAdapter.toJson(writer, value_.transLogID)
        writer.endObject()
    }
}
