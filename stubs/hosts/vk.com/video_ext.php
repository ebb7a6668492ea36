<!DOCTYPE html>
<html>
<head><title>VK video</title></head>
<body>
<embed src="/swf/player.swf" flashvars="vid=171&amp;oid=-1&amp;url240=http%3A%2F%2Fcs1.vk.example%2Fu1%2Fvideo%2F171.240.mp4&url480=http%3A%2F%2Fcs1.vk.example%2Fu1%2Fvideo%2F171.480.mp4&hd=1">
</body>
</html>
