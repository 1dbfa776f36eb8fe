package al.com.bkt.mobile.common.documentviewer;

public final class R {
  public static final class layout {
    public static int activity_document_viewer = 0x7f0d0048;

    public static int fragment_document_viewer = 0x7f0d017e;
  }

  public static final class id {
    public static int btn_agreement_approve = 0x7f0a0354;

    public static int cv_terms_conditions = 0x7f0a0564;

    public static int fragment_container = 0x7f0a0734;

    public static int graph_document_viewer = 0x7f0a077d;

    public static int img_download = 0x7f0a0889;

    public static int img_share = 0x7f0a08af;

    public static int ll_action_button_container = 0x7f0a0b08;

    public static int newDocumentViewerFragment = 0x7f0a0bcf;

    public static int pdf_view = 0x7f0a0c5d;

    public static int toolbar = 0x7f0a0f1f;

    public static int tv_last_revisited_date = 0x7f0a10f2;

    public static int web_view = 0x7f0a13bb;
  }

  public static final class navigation {
    public static int graph_document_viewer = 0x7f11002b;
  }
}
