/*
 * Holds one card record decoded from JSON and lets it travel between Android components as a
 * Parcelable. CardTypeAdapter converts the type field, and every other field is nullable with a
 * null default. The Parcel constructor and writeToParcel must handle the fields in the same order:
 * type, thirteen strings, one Boolean, then two Doubles.
 */
package com.dratelix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.dratelix.data.adapter.CardTypeAdapter

/**
 * type has no default, so it is the only argument a caller must pass; the JSON key kocPoint is
 * read into kocAilemPoint.
 */
data class CardResponse(

    @SerializedName("type")
    @JsonAdapter(CardTypeAdapter::class)
    val type: CardType?,

    @SerializedName("no")
    val no: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("birthdate")
    val birthdate: String? = null,

    @SerializedName("mobilePhone")
    val mobilePhone: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("plate")
    val plate: String? = null,

    @SerializedName("provinceId")
    val provinceId: String? = null,

    @SerializedName("districtId")
    val districtId: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("opetKvkkAndEtk")
    val opetKvkkAndEtk: String? = null,

    @SerializedName("paroEtk")
    val paroEtk: String? = null,

    @SerializedName("paroKvkk")
    val paroKvkk: Boolean? = null,

    @SerializedName("point")
    val point: Double? = null,

    @SerializedName("kocPoint")
    val kocAilemPoint: Double? = null,

) : Parcelable {

    /**
     * Rebuilds a record from a Parcel written by writeToParcel, and each read consumes the next
     * value. Adding, removing or reordering a field here without the same change there shifts
     * every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as CardType?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written without a type tag so that readSerializable() in the Parcel constructor reads it back
        parcel.writeSerializable(type)
        parcel.writeString(no)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeString(birthdate)
        parcel.writeString(mobilePhone)
        parcel.writeString(email)
        parcel.writeString(plate)
        parcel.writeString(provinceId)
        parcel.writeString(districtId)
        parcel.writeString(address)
        parcel.writeString(opetKvkkAndEtk)
        parcel.writeString(paroEtk)
        // writeValue tags each value with its type, so a null Boolean or Double survives the round
        // trip, and the safe casts in the Parcel constructor keep it null.
        parcel.writeValue(paroKvkk)
        parcel.writeValue(point)
        parcel.writeValue(kocAilemPoint)
    }

    /**
     * Zero because the record holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR because Android looks up a static field with that name to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<CardResponse> {
        override fun createFromParcel(parcel: Parcel): CardResponse = CardResponse(parcel)

        /**
         * Array slots start as null, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<CardResponse?> = arrayOfNulls(size)
    }
}
