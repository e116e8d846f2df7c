steam
- placeholder particle effect, no emitters -
