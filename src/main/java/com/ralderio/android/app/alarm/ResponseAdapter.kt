/*
 * Holds the neighbour responses shown in a RecyclerView. setResponses replaces the whole list and
 * reports only the changes through DiffUtil. Every holder gets the same onCall callback.
 */
package com.ralderio.android.app.alarm

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

internal class ResponseAdapter(
        private val onCall: (String) -> Unit
) : RecyclerView.Adapter<ResponseViewHolder>()  {
    private val mResponses: MutableList<AlarmResponse> = mutableListOf()

    override fun getItemCount() = mResponses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ResponseViewHolder.create(parent, onCall)

    override fun onBindViewHolder(holder: ResponseViewHolder, position: Int) = holder.bindResponse(mResponses[position])

    internal fun setResponses(responses: List<AlarmResponse>) {
        // Both lists are copied first, so clearing mResponses afterwards cannot change the old
        // list the diff compares against. Dispatch comes after the swap so the reported counts
        // match the new contents.
        val diff = DiffUtil.calculateDiff(ResponseDiffCallback(mResponses.toList(), responses.toList()))
        mResponses.clear()
        mResponses.addAll(responses)
        diff.dispatchUpdatesTo(this)
    }


}
