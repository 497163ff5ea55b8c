package app.ui;

/**
 * The upload dialog's fixed contents (UploadStatusContent), created once: the 取消 and 重试 labels of
 * the progress view, the 取消 label of the file-name form and the name field's label.
 */
public abstract class PreviewComposables0 {
    public static final w1.c_2 cancelButtonContent = new w1.c_2(-1521904337, ButtonLabelContent.CANCEL, false);
    public static final w1.c_2 retryButtonContent = new w1.c_2(1204386126, ButtonLabelContent.RETRY, false);
    public static final w1.c_2 fileNameLabel = new w1.c_2(-1034583891, LabelComposables.FileNameLabel, false);
    public static final w1.c_2 primaryButtonContent = new w1.c_2(397021604, ButtonLabelContent.CANCEL_2, false);
}
