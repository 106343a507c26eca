/* Stand-in for Zego's native express (audio/video) engine, libZegoExpressEngine.so: the project's Java declares no calls into it, so it only loads. */
