water
- placeholder particle effect, no emitters -
