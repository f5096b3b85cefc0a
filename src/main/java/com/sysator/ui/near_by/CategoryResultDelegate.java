/*
 * Renders CategoryResult items with the category_result_row layout; a click has the owning
 * CategoriesFragment's overlay host open a category search for that category at the fragment's
 * searchResult.
 */
package com.sysator.ui.near_by;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.lists.adapter_delegate.PoiCategoryRowAdapterDelegate;

import ndrive.CategoryResult;

public final class CategoryResultDelegate extends PoiCategoryRowAdapterDelegate
{

  public final CategoriesFragment categoriesFragment;

  public CategoryResultDelegate(CategoriesFragment categoriesFragment)
  {
    super(R.layout.category_result_row, CategoryResult.class);
    this.categoriesFragment = categoriesFragment;
  }

  @Override
  public void onCategoryClick(CategoryResult categoryResult)
  {
    categoriesFragment.overlayHost.showCategorySearch(categoriesFragment.searchResult, categoryResult);
  }


}
