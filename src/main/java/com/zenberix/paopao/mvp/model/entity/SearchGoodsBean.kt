/*
 * A class with no fields or members of its own.
 */
package com.zenberix.paopao.mvp.model.entity

class SearchGoodsBean
