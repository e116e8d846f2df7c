snow
- placeholder particle effect, no emitters -
