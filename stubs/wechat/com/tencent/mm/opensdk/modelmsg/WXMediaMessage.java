// Stand-in for the WeChat SDK's WXMediaMessage (com.tencent.mm.opensdk.modelmsg): the message a share carries.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    /** What a message shows: a web page, an image or a mini program. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
