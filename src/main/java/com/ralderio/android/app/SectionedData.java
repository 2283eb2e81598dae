/*
 * Holds items grouped into ordered sections and addresses them by one flat index that runs across
 * all sections. Sections are filled first and locked when they are added, so their sizes, and with
 * them the flat positions, change only when whole sections are inserted or removed.
 */
package com.ralderio.android.app;

import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

public class SectionedData {

  private final List<Section> mSections;

  private final LongSparseArray<Item> mItemIdMap;

  public SectionedData() {
    mSections = new ArrayList<>();
    mItemIdMap = new LongSparseArray<>();
  }

  public void addSection(Section section) {
    addSectionAtIdx(mSections.size(), section);
  }

  /**
   * Locking happens after insertion and is never undone, not even by removeSectionAtIdx, so a
   * section must be filled before it is added.
   */
  public void addSectionAtIdx(int idx, Section section) {
    mSections.add(idx, section);

    // Sections are locked once they are added
    section.mIsMutable = false;
  }

  public Section removeSectionAtIdx(int idx) {
    return mSections.remove(idx);
  }

  public int getNumberOfSections() {
    return mSections.size();
  }

  public int getNumberOfItems() {
    int numItems = 0;
    for (Section section : mSections) {
      numItems += section.size();
    }
    return numItems;
  }

  /**
   * Walks the sections while keeping a running end index. For section sizes 2 and 3 and idx 3, the
   * first section ends at 2, and the second ends at 5, which is greater than 3, so this returns
   * that section's item 3 - 2 = 1. An idx past the last item, or a negative one, returns null.
   */
  public Item getItemAtIdx(int idx) {
    Item item = null;
    int startIdx = 0;
    int max = 0;
    for (Section section : mSections) {
      max += section.size();
      if (max > idx) {
        int sectionIdx = idx - startIdx;
        item = section.getItemAtIdx(sectionIdx);
        break;
      }
      startIdx += section.size();
    }

    return item;
  }

  /**
   * Uses the same running end index as getItemAtIdx and returns null when idx is past the last
   * item.
   */
  public Section getSectionAtIdx(int idx) {
    int totalDataLength = 0;
    for (Section section : mSections) {
      totalDataLength += section.size();
      if (totalDataLength > idx) {
        return section;
      }
    }
    return null;
  }

  public static class Section {

    private final List<Item> mItems;

    private final long mId;

    private boolean mIsMutable;

    public Section(long id) {
      mId = id;
      mItems = new ArrayList<Item>();

      mIsMutable = true;
    }

    public void addItem(Item item) {
      if (!mIsMutable) {
        throw new IllegalStateException("This section is locked");
      }
      mItems.add(item);
    }

    /**
     * Removes the first matching item. Item does not override equals, so only that same instance
     * matches.
     */
    public void removeItem(Item item) {
      if (!mIsMutable) {
        throw new IllegalStateException("This section is locked");
      }
      mItems.remove(item);
    }

    public void removeItemAtIdx(int idx) {
      if (!mIsMutable) {
        throw new IllegalStateException("This section is locked");
      }
      mItems.remove(idx);
    }

    public Item getItemAtIdx(int idx) {
      // An index out of range gives null rather than an exception.
      if (idx < 0 || idx >= mItems.size()) {
        return null;
      }

      return mItems.get(idx);
    }

    public int size() {
      return mItems.size();
    }
  }

  public static class Item {

    private final long mId;

    private String mName;

    private int mIntData;

    private Object mExtraData;

    /**
     * Defaults intData to 0 and the extra data to null; the name stays null until setName is
     * called.
     */
    public Item(long id) {
      this(id, 0);
    }

    public Item(long id, int intData) {
      this(id, intData, null);
    }

    public Item(long id, int intData, Object extra) {
      mId = id;
      mIntData = intData;
      mExtraData = extra;
    }

    public long getId() {
      return mId;
    }

    public void setName(String name) {
      mName = name;
    }

    public String getName() {
      return mName;
    }

    public void setIntData(int intData) {
      mIntData = intData;
    }

    public int getIntData() {
      return mIntData;
    }

    public void setExtraData(Object extraData) {
      mExtraData = extraData;
    }

    public Object getExtraData() {
      return mExtraData;
    }
  }
}
