/*
 * Holds one person's record: identity, contact and emergency-contact details as strings, with
 * gender, id and sportsPractitioner as Int.
 */
package com.brivoro.sportsguide.my.bean

/**
 * Every property is val, so changes need copy(), and equality compares all fifteen fields.
 */
data class MyAddressBookBean(
    val address: String,
    val addressDetails: String,
    val birthday: String,
    val emergencyContactName: String,
    val emergencyContactPhone: String,
    val emergencyContactRelation: String,
    val gender: Int,
    val id: Int,
    val idCard: String,
    val name: String,
    val nation: String,
    val occupation: String,
    val phone: String,
    val politicsStatus: String,
    val sportsPractitioner: Int
)
