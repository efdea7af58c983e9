package com.ralratix.god.ui.mime.wenan;

import com.viterbi.common.base.BasePresenter;

/**
 * Callback pair for loading an article: one for success, one for failure.
 */
public interface ArticleView extends BasePresenter {

    void showArticle();

    void showArticleError();
}
