/*
 * Yields lazily through SequenceScope; each ctrl Long packs eight one-byte slot markers, read low
 * byte first.
 */
package app.velvevio

import kotlin.sequences.SequenceScope

/**
 * 按槽位顺序产出哈希表中所有占用槽的元素。控制字节 8 槽一块，
 * 整块均为空槽或已删除槽时跳过；空表直接结束。
 */
private suspend fun SequenceScope<Any?>.scanSlots(owner: SlotOwner) {
    val table = owner.table
    val ctrl = table.ctrl
    val slots = table.slots
    val finalBlock = ctrl.size - 2
    if (finalBlock < 0) return // 空表
    var block = 0
    while (block <= finalBlock) {
        var w = ctrl[block]
        // 本块 8 个槽位控制字节最高位全 1（空槽或已删除槽）即整块跳过
        if ((w.inv() shl 7 and w and (0x8080808080808080uL.toLong())) != (0x8080808080808080uL.toLong())) {
            // 末块只有 7 个槽位
            val end = 8 - ((block - finalBlock).inv() ushr 31)
            var i = 0
            while (i < end) {
                if (w and 0xFF < 0x80L) {
                    // 占用槽
                    yield(slots[(block shl 3) + i])
                }
                w = w shr 8
                i++
            }
            if (end != 8) return
        }
        block++
    }
}
