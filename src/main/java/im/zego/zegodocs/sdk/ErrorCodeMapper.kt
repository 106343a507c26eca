/*
 * Translates internal error codes into the public codes reported outward, using one fixed table
 * that is filled once when the object is first used. Both lookups read the same table and differ
 * only in what a code with no entry returns.
 */
package im.zego.zegodocs.sdk

import java.util.HashMap

import kotlin.jvm.JvmStatic

/**
 * 将内部错误码映射为对外错误码
 */
object ErrorCodeMapper {
    /**
     * Keyed by internal code. Several keys share one value, so the mapping cannot be reversed: 32,
     * 2048, 4096 and 16384 all give 2020004.
     */
    private val codeMap = HashMap<Int, Int>()

    init {
        codeMap[-2] = 2000002
        codeMap[-102] = 2000003
        codeMap[-105] = 2010001
        codeMap[-109] = 2010002
        codeMap[-120] = 2010003
        codeMap[-121] = 2030008
        codeMap[-124] = 2030002
        codeMap[60018] = 2030010
        codeMap[-117] = 2020002
        codeMap[-118] = 2030006
        codeMap[-119] = 2030007
        codeMap[32] = 2020004
        codeMap[64] = 2020005
        codeMap[128] = 2020001
        codeMap[256] = 2020002
        codeMap[512] = 2020003
        codeMap[1024] = 2020006
        codeMap[2048] = 2020004
        codeMap[4096] = 2020004
        codeMap[8192] = 2020007
        codeMap[16384] = 2020004
        codeMap[-115] = 2030005
        codeMap[-116] = 2030003
        codeMap[-123] = 2020006
        codeMap[-125] = 2030014
        codeMap[-114] = 2030015
        codeMap[-127] = 2030016
        codeMap[-128] = 2020001
        codeMap[-129] = 2030017
        codeMap[-130] = 2020008
        codeMap[-131] = 2020009
        codeMap[-132] = 2020009
        codeMap[32770] = 2020010
        codeMap[32771] = 2020011
    }

    /**
     * 未映射的错误码原样返回
     */
    @JvmStatic
    fun mapCode(internalCode: Int): Int {
        // For example, -2 gives 2000002, while a code with no entry, such as 7, comes back
        // unchanged as 7.
        return codeMap[internalCode] ?: internalCode
    }

    /**
     * 未映射的错误码返回 defaultCode
     */
     @JvmStatic
    fun  mapCode(internalCode: Int, defaultCode: Int) : Int{
        // For example, mapCode(7, 0) gives 0 because 7 has no entry, and mapCode(-2, 0) still
        // gives 2000002.
        return codeMap[internalCode] ?: defaultCode
    }
}
