package gd.com.client.broadway.entity.special

/**
 * Returns 1 only for RESERVED and 0 for every other status, giving a numeric flag instead of a
 * Boolean.
 */
fun Status.isReserved() = if(this == Status.RESERVED) 1 else 0
