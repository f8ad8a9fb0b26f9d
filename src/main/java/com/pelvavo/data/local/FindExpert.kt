/*
 * A TopExpert tagged FIND_EXPERT; unlike Expert, it carries no data of its own.
 */
package com.pelvavo.data.local

class FindExpert : TopExpert(ExpertType.FIND_EXPERT)
