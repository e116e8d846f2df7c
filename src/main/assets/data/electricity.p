electricity
- placeholder particle effect, no emitters -
