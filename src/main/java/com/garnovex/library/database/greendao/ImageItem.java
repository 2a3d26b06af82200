/*
 * Holds one image as raw bytes together with an Id and a SurveyBaseId; the full constructor sets
 * all three and the no-arg constructor leaves them null.
 */
package com.garnovex.library.database.greendao;

public class ImageItem {
      private Long Id;
      private Long SurveyBaseId;
      private byte[] img;

            public ImageItem(Long Id,Long SurveyBaseId,byte[] img) {
                this.Id = Id;
                this.SurveyBaseId = SurveyBaseId;
                this. img = img;
            }
            public Long getId() {
                return this.Id;
            }
            /**
             * Returns the held array itself, not a copy, so changes a caller makes to it also
             * change this item's image.
             */
            public byte[]  getImg() {
                return this.img;
            }
            public Long getSurveyBaseId() {
                return this.SurveyBaseId;
            }
            public void setId(Long Id) {
                this.Id = Id;
            }
            public void setImg(byte[] img) {
                this.img = img;
            }
            public void setSurveyBaseId(Long SurveyBaseId) {
                this.SurveyBaseId = SurveyBaseId;
            }

    public ImageItem() {
    }
}
