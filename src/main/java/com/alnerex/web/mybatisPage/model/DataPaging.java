/*
 * Holds one page of query results with the overall row count and derived page count, all fixed
 * when the object is built.
 */
package com.alnerex.web.mybatisPage.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class DataPaging<E> {
    
    private final List<E> rows=new ArrayList<E>();

    private final int total;

    private final int pages;

    /**
     * Copies content into its own list, so content must not be null. Pages is total over limit
     * rounded up, e.g. total 31, limit 15: 31%15=1, so 2+1=3. Empty content gives 1 whatever the
     * total, and limit must be nonzero when content has rows.
     */
    public DataPaging(Collection<? extends E> content, int total,int limit) {
        rows.addAll(content);
        this.total = total;
        if(CollectionUtils.isNotEmpty(content)){
            if(total%limit == 0){
                pages=total/limit;
            }else{
                pages=(total/limit)+1;
            }
        }else{
            pages=1;
        }
    }

    public List<E> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    @Override
    public String toString() {
        return "DataPaging{" +
                "total=" + total +
                '}';
    }
}
