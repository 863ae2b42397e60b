/*
 * Turns raw search text into a list of SearchTypeBean and publishes that list as this LiveData's
 * value for observers.
 */
package com.zenberix.paopao.mvp.model.livedata

import androidx.lifecycle.LiveData
import com.zenberix.paopao.mvp.model.entity.SearchTypeBean

class TextSearchLiveData : LiveData<List<SearchTypeBean>>(){

    /**
     * Assigning value must happen on the main thread. Null or empty text publishes an empty list.
     * Any other text publishes three beans that each hold the same text, so "tea" gives three
     * "tea" entries.
     */
    fun searchTextChanged(searchText: CharSequence?){
        if (searchText == null){
            value = ArrayList()
        }else{
            value = if (searchText.toString().isEmpty()){
                ArrayList()
            }else{
                mutableListOf<SearchTypeBean>().apply {
                    add(SearchTypeBean(searchText.toString()))
                    add(SearchTypeBean(searchText.toString()))
                    add(SearchTypeBean(searchText.toString()))
                }
            }
        }
    }

}
