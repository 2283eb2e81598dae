/*
 * Stands in for toLiveData of androidx.paging:paging-runtime-ktx 2.1.x, which no Maven registry
 * here serves: the called parameters only, built on LivePagedListBuilder of paging-runtime.
 */
package androidx.paging

import androidx.lifecycle.LiveData

fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toLiveData(
    pageSize: Int,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null
): LiveData<PagedList<Value>> = LivePagedListBuilder(this, pageSize)
    .setBoundaryCallback(boundaryCallback)
    .build()
