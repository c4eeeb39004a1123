/*
 * Enumerates topic names, each holding its string form: a group plus a CN or EN suffix, along with
 * TEST-prefixed counterparts.
 */
package gd.com.client.broadway.entity.common

import com.squareup.moshi.Json

enum class TopicType(@Json(name = "value") val value: String) {
    BC_CN ("BC-CN"),
    BC_EN ("BC-EN"),
    MM_CN ("MM-CN"),
    MM_EN ("MM-EN"),
    freemember_CN ("freemember-CN"),
    freemember_EN ("freemember-EN"),
    ALL_CN ("all-CN"),
    ALL_EN ("all-EN"),
    TEST_BC_CN ("TESTBC-CN"),
    TEST_BC_EN ("TESTBC-EN"),
    TEST_MM_CN ("TESTMM-CN"),
    TEST_MM_EN ("TESTMM-EN"),
    TEST_freemember_CN ("TESTfreemember-CN"),
    TEST_freemember_EN ("TESTfreemember-EN"),
    TEST_nonmember_CN ("TESTnonmember-CN"),
    TEST_nonmember_EN ("TESTnonmember-EN"),
    TEST_ALL_CN ("TESTall-CN"),
    TEST_ALL_EN ("TESTall-EN");
}
